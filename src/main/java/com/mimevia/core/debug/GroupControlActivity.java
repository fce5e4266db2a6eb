/*
 * Screen that shows the debug-server layout under the group-control toolbar title, with no
 * behaviour beyond what BaseActivity provides.
 */
package com.mimevia.core.debug;

import android.os.Bundle;

import com.mimevia.androidjs.R;
import com.mimevia.ui.BaseActivity;

public class GroupControlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_server);
        setToolbarTitle(getString(R.string.groupcontrol));
    }
}
