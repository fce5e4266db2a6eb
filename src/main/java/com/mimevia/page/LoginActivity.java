package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 登录 页面
 */
public class LoginActivity extends RemoteConfigScriptActivity {
}
