package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 市场 页面
 */
public class MarketActivity extends RemoteConfigScriptActivity {
}
