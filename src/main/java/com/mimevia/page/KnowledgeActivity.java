package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 知识 页面
 */
public class KnowledgeActivity extends RemoteConfigScriptActivity {
}
