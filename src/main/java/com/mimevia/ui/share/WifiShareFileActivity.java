/*
 * Shows a screen for sharing one file over Wi-Fi: onCreate needs a "sharefile" path extra, passes
 * it to Actions.wifiShareFilePath, and fills in the network name and IP labels. The static go
 * method is the entry point that puts that extra on the intent.
 */
package com.mimevia.ui.share;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

public class WifiShareFileActivity extends BaseActivity {

    TextView wifiip;
    TextView tvRetry;
    TextView mTvWifiName;
    String sharefile;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharefile = getIntent().getStringExtra("sharefile");
        // With no path there is nothing to share, so the activity closes before inflating its
        // layout, and the return stops later lines from running on a finishing activity.
        if (sharefile == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_wifi_share_file);
        setToolbarTitle(getString(R.string.wifishare));
        wifiip = (TextView) findViewById(R.id.mTvWifiIp);
        tvRetry = (TextView) findViewById(R.id.tvRetry);
        mTvWifiName = (TextView) findViewById(R.id.mTvWifiName);
        Actions.wifiShareFilePath(sharefile);
        // The SSID and IP are read only when ACCESS_WIFI_STATE is granted; otherwise these labels
        // are not set here.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_WIFI_STATE)) {
            mTvWifiName.setText(NetworkUtils.getSSID());
            // The true argument asks NetworkUtils for an IPv4 address.
            wifiip.setText(NetworkUtils.getIPAddress(true));

        }
    }

    public static void go(String toPath) {
        Intent intent = new Intent(Utils.getApp(), WifiShareFileActivity.class);
        // The start comes from the application context rather than an activity, so NEW_TASK is
        // required or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sharefile", toPath);
        Utils.getApp().startActivity(intent);
    }
}
