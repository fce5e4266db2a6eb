package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 硬币 页面
 */
public class CoinActivity extends RemoteConfigScriptActivity {
}
