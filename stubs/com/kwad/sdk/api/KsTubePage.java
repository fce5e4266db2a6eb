package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Stand-in for the Kuaishou ad SDK: a short-drama (tube) page with the options it was loaded with.
 */
public final class KsTubePage {
    final KSTubeParam param;

    KsTubePage(KSTubeParam param) {
        this.param = param;
    }
}
