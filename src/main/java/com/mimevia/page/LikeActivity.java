package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 喜欢 页面
 */
public class LikeActivity extends RemoteConfigScriptActivity {
}
