package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 历史 页面
 */
public class HistoryActivity extends RemoteConfigScriptActivity {
}
