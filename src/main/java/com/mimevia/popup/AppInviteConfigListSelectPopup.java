/*
 * Bottom popup that lists invite configurations from a JSON array and opens an input page for the
 * one the user picks. The constructor only stores the array. onCreate wires cancel to dismiss and
 * builds a vertical list whose adapter gets a button labelled with the selected string. That
 * button's callback serializes the chosen item to JSON, starts InviteConfigInputActivity with it,
 * then dismisses. Height is capped at the app screen height minus the status bar.
 */
package com.mimevia.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.ui.user.InviteCodeConfigAdapter;
import com.mimevia.ui.user.InviteConfigInputActivity;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class AppInviteConfigListSelectPopup extends BottomPopupView {

    RecyclerView recyclerView;
    InviteCodeConfigAdapter inviteCodeConfigAdapter;
    AppCompatButton btok;
    AppCompatButton btcancel;
    /**
     * Stored by reference in the constructor and handed as the same array to the adapter in
     * onCreate.
     */
    JSONArray inviteconfigs;
    public AppInviteConfigListSelectPopup(Context context, JSONArray mInviteactions) {
        super(context);
        this.inviteconfigs=mInviteactions;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btcancel=findViewById(R.id.bt_cancel);
        btcancel.setOnClickListener(view -> dismiss());
        btok=findViewById(R.id.bt_ok);
        btok.setOnClickListener(view -> {

        });
        recyclerView=findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), XLinearLayoutManager.VERTICAL, false));
        inviteCodeConfigAdapter = new InviteCodeConfigAdapter(getContext(),inviteconfigs,false);
        inviteCodeConfigAdapter.setButton(getContext().getString(R.string.selected), new Callback() {
            @Override
            public void call(Object port) {
                // The item's JSON string is the only data passed on to the input page; dismiss
                // runs after the page is started.
                InviteConfigInputActivity.go(getContext(),JSON.toJSONString(port));
                dismiss();
            }
        });
        recyclerView.setAdapter(inviteCodeConfigAdapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_inviteconfig;
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
