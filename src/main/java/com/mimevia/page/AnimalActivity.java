package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 动物 页面
 */
public class AnimalActivity extends RemoteConfigScriptActivity {
}
