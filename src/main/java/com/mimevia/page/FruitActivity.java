package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 水果 页面
 */
public class FruitActivity extends RemoteConfigScriptActivity {
}
