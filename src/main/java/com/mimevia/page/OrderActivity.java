package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 订单 页面
 */
public class OrderActivity extends RemoteConfigScriptActivity {
}
