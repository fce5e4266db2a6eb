/*
 * Bottom popup that lists the script groups stored under one preference key and lets the user
 * choose or add one. onCreate loads the list from FastSPUtils and loadPrefData binds it to a
 * ScriptGroupAdapter; that adapter edits and saves the same list object that the popup indexes
 * into. The save button opens an input dialog: the new group is added through Pref.addGroup, and
 * the returned list is pushed into the adapter after one second. Tapping a row hands that
 * ScriptGroup to the callback and closes the popup.
 */
package com.mimevia.ui.task;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.ScriptGroup;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.utils.Callback;
import com.mimevia.utils.FastSPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.List;

public class ScriptGroupManagePopup extends BottomPopupView {
    private TextView tvtitle;
    private AppCompatButton btcancel, btsave;
    private RecyclerView recyclerView;

    private List<Object> datas;

    private String prefsavekey;
    private Callback callback;
    private ScriptGroupAdapter adapter;

    private String type;

    public ScriptGroupManagePopup(Context context, String type, String scriptgroup, Callback callback) {
        super(context);
        this.type = type;
        // The scriptgroup argument is used as the preference key for both reading and saving the
        // list.
        this.prefsavekey =  scriptgroup;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvtitle = findViewById(R.id.tv_title);
        btcancel = findViewById(R.id.bt_cancel);
        btsave = findViewById(R.id.bt_save);
        btcancel.setOnClickListener(v -> dismiss());
        btsave.setOnClickListener(v -> add());
        recyclerView = findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //这里加载对应的子列表
        datas = FastSPUtils.getInstance().getList(prefsavekey,ScriptGroup.class);
        // Must run after recyclerView is assigned, since it sets the adapter on it; it reads the
        // list again and builds a fresh adapter.
        loadPrefData();
    }

    private void add() {
        new XPopup.Builder(getContext())
                .asInputConfirm(getContext().getString(R.string.title_add_group), getContext().getString(R.string.hint_input_group), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The list returned by Pref.addGroup replaces datas, so select() indexes
                        // into the updated list.
                        datas = Pref.addGroup(prefsavekey,text); //添加内容
                        //更新当前界面数据
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                           @Override
                           public void run() {
                               adapter.setData(datas);
                           }
                       },1000);
                    }
                }).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popop_pref_list;
    }

    public void loadPrefData() {
        datas = FastSPUtils.getInstance().getList(prefsavekey,ScriptGroup.class);
        // The adapter shares the datas object with the popup, so a delete in the adapter also
        // shortens the list that select() reads.
        adapter = new ScriptGroupAdapter(prefsavekey, datas);
        adapter.setCallback(new Callback<Integer>() {
            @Override
            public void call(Integer integer) {
                select(integer);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The index is the adapter position of the tapped row; the raw callback receives the
     * ScriptGroup as a plain Object.
     */
    public void select(int index) {
        if(callback!=null){
            callback.call(datas.get(index));
        }
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at the app screen height minus the status bar height.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
