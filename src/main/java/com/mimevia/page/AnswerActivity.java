package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 回答 页面
 */
public class AnswerActivity extends RemoteConfigScriptActivity {
}
