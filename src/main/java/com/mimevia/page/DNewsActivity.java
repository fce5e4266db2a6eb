/*
 * Empty subclass: every behaviour is inherited unchanged from RemoteConfigScriptActivity.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

public class DNewsActivity extends RemoteConfigScriptActivity {
}
