package com.mimevia.advice.ks;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen host of a Kuaishou content page. Extras (see KuaishouAdviceShower.goContentPage):
 * ADPID (long, the content position id), APPID (String, used to init the SDK if it is not yet) and
 * OPTIONS (JSON, "backgroup" is the background colour). Closes itself when there is no page.
 */
public class KSContentPageActivity extends AppCompatActivity {
    private static final String TAG = "ks";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page goes straight into the window's content frame, whose id stays the same across
        // a restore.
        findViewById(android.R.id.content).setBackgroundColor(readBackground(getIntent().getStringExtra("OPTIONS")));
        // After a restore the fragment manager brings the page back by itself.
        if (savedInstanceState != null) {
            return;
        }
        String appId = getIntent().getStringExtra("APPID");
        if (!KsAdSDK.haseInit() && !TextUtils.isEmpty(appId)) {
            KuaishouAdviceShower.getInstance().init(getApplicationContext(), "ks", appId, null, null);
        }
        long posId = getIntent().getLongExtra("ADPID", 0L);
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(posId).build());
        if (contentPage == null) {
            Log.w(TAG, "no content page for " + posId);
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, contentPage.getFragment())
                .commit();
    }

    /**
     * Black unless OPTIONS holds a parsable "backgroup" colour such as "#ff000000".
     */
    private static int readBackground(String options) {
        if (TextUtils.isEmpty(options)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(new JSONObject(options).optString("backgroup", "#ff000000"));
        } catch (JSONException | IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
