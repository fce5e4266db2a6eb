package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 情感 页面
 */
public class LoveActivity extends RemoteConfigScriptActivity {
}
