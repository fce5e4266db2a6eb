package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 资产管理 页面
 */
public class AssetManageActivity extends RemoteConfigScriptActivity {
}
