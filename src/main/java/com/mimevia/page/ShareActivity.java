/*
 * Page that takes all its behavior unchanged from RemoteConfigScriptActivity.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

public class ShareActivity extends RemoteConfigScriptActivity {
}
