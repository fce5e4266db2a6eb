package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 约会 页面
 */
public class MyDateActivity extends RemoteConfigScriptActivity {
}
