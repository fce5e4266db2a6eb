package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 通知 页面
 */
public class NotificationActivity extends RemoteConfigScriptActivity {
}
