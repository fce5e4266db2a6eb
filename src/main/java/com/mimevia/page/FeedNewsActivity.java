package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 订阅新闻 页面
 */
public class FeedNewsActivity extends RemoteConfigScriptActivity {
}
