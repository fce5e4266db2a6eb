package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 设备信息 页面
 */
public class DeviceInfoActivity extends RemoteConfigScriptActivity {
}
