package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 聊天群 页面
 */
public class ChatRoomActivity extends RemoteConfigScriptActivity {
}
