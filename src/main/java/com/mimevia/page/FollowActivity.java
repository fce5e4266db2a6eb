package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 关注 页面
 */
public class FollowActivity extends RemoteConfigScriptActivity {
}
