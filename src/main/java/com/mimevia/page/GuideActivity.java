package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 攻略 页面
 */
public class GuideActivity extends RemoteConfigScriptActivity {
}
