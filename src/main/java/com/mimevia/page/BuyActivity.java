package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 购买 页面
 */
public class BuyActivity extends RemoteConfigScriptActivity {
}
