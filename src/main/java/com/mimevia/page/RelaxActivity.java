package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 轻松一下 页面
 */
public class RelaxActivity extends RemoteConfigScriptActivity {
}
