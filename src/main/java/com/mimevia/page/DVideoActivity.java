/*
 * Declares no members, so it runs exactly as RemoteConfigScriptActivity does.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

public class DVideoActivity extends RemoteConfigScriptActivity {
}
