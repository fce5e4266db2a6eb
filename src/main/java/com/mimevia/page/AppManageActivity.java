package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * APP管理 页面
 */
public class AppManageActivity extends RemoteConfigScriptActivity {
}
