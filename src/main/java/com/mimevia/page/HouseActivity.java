package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 房产 页面
 */
public class HouseActivity extends RemoteConfigScriptActivity {
}
