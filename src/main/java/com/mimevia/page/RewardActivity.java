/*
 * Page built on RemoteConfigScriptActivity whose config provider is a new AssetConfigProvider,
 * created on each request.
 */
package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;
import com.mimevia.network.AssetConfigProvider;
import com.mimevia.network.ConfigProvider;

public class RewardActivity extends RemoteConfigScriptActivity {
    @Override
    public ConfigProvider getConfigProvider() {
        return new AssetConfigProvider(null,false);
    }
}
