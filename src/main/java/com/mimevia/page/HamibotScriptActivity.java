package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * Hamibot脚本 页面
 */
public class HamibotScriptActivity extends RemoteConfigScriptActivity {
}
