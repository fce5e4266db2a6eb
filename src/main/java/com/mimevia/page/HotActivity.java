package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 热度 页面
 */
public class HotActivity extends RemoteConfigScriptActivity {
}
