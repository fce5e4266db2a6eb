package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 饮料 页面
 */
public class DrinkActivity extends RemoteConfigScriptActivity {
}
