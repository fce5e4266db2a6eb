package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 赚钱 页面
 */
public class MakeMoneyActivity extends RemoteConfigScriptActivity {
}
