package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 群成员 页面
 */
public class GroupMemberSelectActivity extends RemoteConfigScriptActivity {
}
