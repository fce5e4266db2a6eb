package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 排行榜 页面
 */
public class RankingListActivity extends RemoteConfigScriptActivity {
}
