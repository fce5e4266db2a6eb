/*
 * A pull-to-refresh screen that lists locally saved script tags through LocalTagsAdapter and has
 * an add button. The button offers four ways to create a tag. Two of them open a TagEditView
 * dialog titled with the chosen way, one starts a scan, and one parses the clipboard as TagItem
 * JSON and stores it through Pref. Refreshing reloads the tags from Pref into the adapter.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewEditTagBinding;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.event.AppActionRunner;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LocalTagConfigView extends SmartRefreshLayout implements OnRefreshListener {
    RecyclerView recyclerView;
    LocalTagsAdapter localTagsAdapter;
    ViewEditTagBinding binding;
    AppCompatButton tvadd;
    public LocalTagConfigView(@NonNull Context context) {
        this(context, null);
    }

    public LocalTagConfigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);

    }
    private void initview(Context context, AttributeSet attrs) {
        // With this listener, a pull-to-refresh calls onRefresh on this view.
        setOnRefreshListener(this);
        binding = ViewEditTagBinding.inflate(LayoutInflater.from(context),this);
        recyclerView=binding.rvData;
        tvadd=binding.tvAdd;
        tvadd.setOnClickListener(v->{
            addselect();
        });
        recyclerView.setLayoutManager(new XLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        localTagsAdapter = new LocalTagsAdapter(context);
        recyclerView.setAdapter(localTagsAdapter);
        // Loads the list at the end of setup, so saved tags show before any refresh.
        loadData();

    }

    private void addselect() {
        // onSelect compares the selected text with these same literals, so a label changed here
        // must also be changed there.
        String[] ways = {"手动输入", "扫描二维码", "口令输入", "剪贴板导入"};
        new XPopup.Builder(getContext()).asCenterList("添加方式", ways, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (text.equals("手动输入")) {
                    showEditDialog("手动输入");
                } else if (text.equals("扫描二维码")) {
                    AppActionRunner.scan(getContext(), -1);
                } else if (text.equals("口令输入")) {
                    showEditDialog("口令输入");
                } else if (text.equals("剪贴板导入")) {
                        addFromClip();
                    
                }
            }
        }).show();

    }

    private void addFromClip() {
        // An empty clipboard shows the copyemptyredo toast. Text that parses to null shows
        // notallow, and a parse failure shows the exception message briefly.
        String s = ClipboardUtils.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            try {
                // fastjson maps the JSON fields onto TagItem. Text that is not valid JSON throws,
                // and the catch below handles it.
                TagItem tagItem = JSON.parseObject(s, TagItem.class);
                if (tagItem!=null){
                    Pref.addLocalTag(tagItem);
                }else ToastUtils.showLong(R.string.notallow);
            } catch (Exception e) {
                ToastUtils.showShort(e.getMessage());
            }
        } else ToastUtils.showLong(R.string.copyemptyredo);

    }

    private void showEditDialog(String title) {
        // The title is the addnewscriptsource string formatted with the chosen way. TagEditView is
        // created without a tag, unlike the edit dialog in LocalTagsAdapter.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(new TagEditView(getContext()), true).title(getContext().getString(R.string.addnewscriptsource, title));
        builder.show();
    }

    public void loadData(){
        localTagsAdapter.loadData();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        localTagsAdapter.loadData();
        // Ends the refresh animation after an 800 ms delay, however long loading took.
        finishRefresh(800);
    }
}
