package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 好物 页面
 */
public class GoodThingActivity extends RemoteConfigScriptActivity {
}
