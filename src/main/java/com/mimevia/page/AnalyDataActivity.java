package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 数据分析 页面
 */
public class AnalyDataActivity extends RemoteConfigScriptActivity {
}
