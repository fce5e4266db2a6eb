package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 详情 页面
 */
public class DetailActivity extends RemoteConfigScriptActivity {
}
