package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 学习 页面
 */
public class LearnActivity extends RemoteConfigScriptActivity {
}
