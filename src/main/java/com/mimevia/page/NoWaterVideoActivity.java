package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 无水印视频 页面
 */
public class NoWaterVideoActivity extends RemoteConfigScriptActivity {
}
