/*
 * Bottom popup that lists the shared files through ShareFilesAdapter in a vertical list and closes
 * when its close text is tapped.
 */
package com.mimevia.ui.explorer;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareFileManagePopup extends BottomPopupView
{
    private TextView tvclose;
    private RecyclerView rvdata;

    public ShareFileManagePopup(Context context){
        super(context);
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        tvclose = (TextView) findViewById(R.id.tv_close);
        rvdata = (RecyclerView) findViewById(R.id.rv_data);
        tvclose.setOnClickListener(
                v-> dismiss()
        );
        // A new adapter is built each time the popup is created, so the list reflects the shared
        // files as they are at that moment.
        rvdata.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvdata.setAdapter(new ShareFilesAdapter());
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.popup_share_file_manage;
    }

    @Override
    protected int getMaxHeight()
    {
        // Caps the height at the app screen height minus the action bar height; for example, 2000
        // - 150 = 1850 px.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getActionBarHeight();
    }

}
