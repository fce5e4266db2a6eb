/*
 * Adds nothing of its own; all behaviour comes from RemoteConfigScriptActivity.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

public class CarActivity extends RemoteConfigScriptActivity {
}
