package com.mimevia.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.mimevia.core.widget.AppInviteConfigView;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Edits one invite config: its summary (app, package, level, rewards) and its data as JSON, which
 * can be checked, reset, copied and saved to the server.
 */
public class InviteConfigInputActivity extends BaseActivity {

    public static final String EXTRA_CONFIG = "inviteconfig";

    private AppInviteConfigView inviteConfigView;

    public static void go(Context context, String json) {
        Intent intent = new Intent(context, InviteConfigInputActivity.class);
        intent.putExtra(EXTRA_CONFIG, json);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(EXTRA_CONFIG);
        if (TextUtils.isEmpty(json)) {
            finish();
            return;
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(true);
        inviteConfigView = new AppInviteConfigView(this);
        scrollView.addView(inviteConfigView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        try {
            inviteConfigView.setInviteaction(json);
        } catch (Exception e) {
            ToastUtils.showLong("邀请配置格式错误：" + e.getMessage());
            finish();
            return;
        }
        String name = inviteConfigView.getInviteaction().getString("name");
        setToolbarTitle(TextUtils.isEmpty(name) ? "邀请配置" : name);
    }
}
