package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 音乐 页面
 */
public class MusicActivity extends RemoteConfigScriptActivity {
}
