package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 彩票 页面
 */
public class LotteryActivity extends RemoteConfigScriptActivity {
}
