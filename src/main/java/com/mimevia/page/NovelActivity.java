package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 小说 页面
 */
public class NovelActivity extends RemoteConfigScriptActivity {
}
