package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 游戏 页面
 */
public class GameActivity extends RemoteConfigScriptActivity {
}
