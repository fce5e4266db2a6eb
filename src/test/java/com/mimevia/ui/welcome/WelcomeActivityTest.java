package com.mimevia.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mimevia.androidjs.AndroidJsApplication;
import com.mimevia.androidjs.R;
import com.mimevia.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The manifest's Application and launcher start, and the welcome screen shows its version line. */
    @Test
    public void launcherFromManifestStarts() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof AndroidJsApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        TextView log = activity.findViewById(R.id.log);
        assertTrue(log.getText().toString().startsWith(Constants.appversionname + "_" + Constants.appchannel));
    }
}
