package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 收藏 页面
 */
public class CollectActivity extends RemoteConfigScriptActivity {
}
