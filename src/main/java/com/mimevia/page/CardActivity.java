package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 卡片 页面
 */
public class CardActivity extends RemoteConfigScriptActivity {
}
