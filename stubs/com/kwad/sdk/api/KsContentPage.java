package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou ad SDK: a content (short video feed) page, shown by putting its
 * fragment in an activity. The stand-in page is the placeholder.
 */
public final class KsContentPage {
    KsContentPage() {
    }

    public Fragment getFragment() {
        return new StandIn.PageFragment();
    }
}
