package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 运势 页面
 */
public class LuckActivity extends RemoteConfigScriptActivity {
}
