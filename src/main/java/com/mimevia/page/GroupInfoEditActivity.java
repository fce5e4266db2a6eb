package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 群信息 页面
 */
public class GroupInfoEditActivity extends RemoteConfigScriptActivity {
}
