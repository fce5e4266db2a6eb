package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * AI助手 页面
 */
public class AiActivity extends RemoteConfigScriptActivity {
}
