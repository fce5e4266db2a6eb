package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 经济 页面
 */
public class EconomyActivity extends RemoteConfigScriptActivity {
}
