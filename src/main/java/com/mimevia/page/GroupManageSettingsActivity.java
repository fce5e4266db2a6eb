package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 群设置 页面
 */
public class GroupManageSettingsActivity extends RemoteConfigScriptActivity {
}
