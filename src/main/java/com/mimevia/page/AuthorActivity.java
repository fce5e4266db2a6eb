package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 作者 页面
 */
public class AuthorActivity extends RemoteConfigScriptActivity {
}
