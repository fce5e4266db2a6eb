package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 健康 页面
 */
public class HealthActivity extends RemoteConfigScriptActivity {
}
