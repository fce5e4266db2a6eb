package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 美图 页面
 */
public class PictureActivity extends RemoteConfigScriptActivity {
}
