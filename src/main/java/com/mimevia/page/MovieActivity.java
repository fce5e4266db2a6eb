package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 电影 页面
 */
public class MovieActivity extends RemoteConfigScriptActivity {
}
