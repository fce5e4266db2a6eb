package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 充值 页面
 */
public class ChargeActivity extends RemoteConfigScriptActivity {
}
