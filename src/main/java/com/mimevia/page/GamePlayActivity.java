package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * A distinct page type whose code is entirely inherited from RemoteConfigScriptActivity.
 */
public class GamePlayActivity extends RemoteConfigScriptActivity {
}
