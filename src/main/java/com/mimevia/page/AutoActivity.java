package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 汽车 页面
 */
public class AutoActivity extends RemoteConfigScriptActivity {
}
