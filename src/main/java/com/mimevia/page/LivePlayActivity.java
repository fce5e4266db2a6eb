package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 直播间 页面
 */
public class LivePlayActivity extends RemoteConfigScriptActivity {
}
