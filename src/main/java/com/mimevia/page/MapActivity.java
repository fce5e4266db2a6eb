package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 地图 页面
 */
public class MapActivity extends RemoteConfigScriptActivity {
}
