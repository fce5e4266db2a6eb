package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 二维码 页面
 */
public class QRActivity extends RemoteConfigScriptActivity {
}
