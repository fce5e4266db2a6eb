package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 弹幕容器 页面
 */
public class BulletContainerActivity extends RemoteConfigScriptActivity {
}
