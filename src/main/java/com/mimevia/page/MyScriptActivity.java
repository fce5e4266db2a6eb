package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 我的脚本 页面
 */
public class MyScriptActivity extends RemoteConfigScriptActivity {
}
