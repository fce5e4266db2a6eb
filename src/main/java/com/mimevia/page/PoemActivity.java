package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 诗词 页面
 */
public class PoemActivity extends RemoteConfigScriptActivity {
}
