package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 美食 页面
 */
public class FoodActivity extends RemoteConfigScriptActivity {
}
