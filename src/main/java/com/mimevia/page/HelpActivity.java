/*
 * Holds no code; RemoteConfigScriptActivity supplies everything this page does.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

public class HelpActivity extends RemoteConfigScriptActivity {
}
