package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 手机 页面
 */
public class PhoneActivity extends RemoteConfigScriptActivity {
}
