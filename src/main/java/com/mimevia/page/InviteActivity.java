package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 邀请 页面
 */
public class InviteActivity extends RemoteConfigScriptActivity {
}
