package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 订阅视频 页面
 */
public class FeedVideoActivity extends RemoteConfigScriptActivity {
}
