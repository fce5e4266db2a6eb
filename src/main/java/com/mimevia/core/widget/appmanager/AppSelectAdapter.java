/*
 * Lists installed apps in a RecyclerView and keeps each app's selection in the AppInfo objects
 * themselves, through their isSelect flag. loadDate fetches the apps on a background thread and
 * swaps in the result; until then datas is null and the list shows zero rows. Checkbox taps write
 * into isSelect and re-bind the row, and the selection getters scan the same list, so callers read
 * exactly what the rows show. A loading popup is shown or hidden through setRefreshState, gated by
 * showloading.
 */
package com.mimevia.core.widget.appmanager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderAppInfoBinding;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.AppUtils.AppInfo;
import com.mimevia.utils.DialogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.AppItemViewHolder> {
    private Context mcontext;
    /**
     * Null until the first successful load, then replaced as a whole by each later successful
     * load.
     */
    private List<AppInfo> datas;
    public class AppItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootview;
        public CheckBox cbselect;
        public ImageView imicon, immore;
        public AppCompatTextView tvtype, tvpackage, tvappname, tvversion, tvversioni, tvlaunchactivity;
        public AppItemViewHolder(HolderAppInfoBinding binding) {
            super(binding.getRoot());
            rootview = binding.rlApp;
            cbselect = binding.cbSelect;
            imicon = binding.imIcon;
            tvtype = binding.tvType;
            tvappname = binding.tvAppname;
            tvpackage = binding.tvPackage;
            tvversion = binding.tvVersion;
            tvversioni = binding.tvVersioni;
            tvlaunchactivity = binding.tvLaunchactivity;
            immore = binding.imMore;
        }
    }
    /**
     * When false, setRefreshState returns at once, so the loading popup is neither shown nor
     * dismissed.
     */
    private boolean showloading=true;

    public void setShowloading(boolean show){
        showloading=show;
    }

    public AppSelectAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppItemViewHolder app_rcy_item_viewholder = new AppItemViewHolder(HolderAppInfoBinding.inflate(LayoutInflater.from(parent.getContext())));
        return app_rcy_item_viewholder;
    }

    @Override
    public void onBindViewHolder(final AppItemViewHolder holder, int position) {
        binddata(holder, datas.get(position), position);
    }

    /**
     * Rows are recycled, so every field, listener and the background are set on each bind; the
     * white branch resets a reused row that was last drawn yellow.
     */
    private void binddata(AppItemViewHolder holder, AppInfo appInfo, int position) {
        holder.tvappname.setText(appInfo.name);
        holder.tvversion.setText(appInfo.versionName);
        holder.tvversioni.setText(appInfo.versionCode + "");
        holder.tvpackage.setText(appInfo.packageName);
        if (appInfo.isSystem) {
            holder.tvtype.setText(R.string.text_system);
        } else {
            holder.tvtype.setText(R.string.user);
        }
        holder.cbselect.setChecked(appInfo.isSelect);
        holder.immore.setOnClickListener(v -> {
        });
        holder.rootview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        if (appInfo.isSelect) {
            holder.rootview.setBackgroundColor(mcontext.getResources().getColor(R.color.yellow));
        } else {
            holder.rootview.setBackgroundColor(Color.WHITE);
        }
        // Writes the box's new state into the model and re-binds this position so the background
        // colour follows it; position is the value captured when the row was bound.
        holder.cbselect.setOnClickListener(v -> {
            appInfo.isSelect = ((CheckBox) v).isChecked();
            notifyItemChanged(position);
        });

        holder.imicon.setImageDrawable(appInfo.getIcon());
    }

    public void setCurrentshowtype(int appshowtype, boolean backsystemapp) {
    }

    public void search(String key) {

    }

    public void showSearch() {
        // The confirm button only turns on the loading popup (when showloading allows it) and
        // closes the dialog; cancel just closes it.
        DialogUtils.showDialog(new MaterialDialog.Builder(mcontext)
                .title(R.string.text_filter).content(R.string.text_input_search_key)
                .input(mcontext.getString(R.string.text_again_input_key), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        setRefreshState(true);
                        dialog.dismiss();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Zero before the first load completes, since datas stays null until onSuccess.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Reused across repeated shows and set back to null after dismissal, so the next show after a
     * hide builds a new popup.
     */
    private BasePopupView showloadingpopup;

    public void setRefreshState(boolean show) {
        if(!showloading){
            return;
        }
        if (show) {
            if (showloadingpopup == null) {
                // gettypestring(0) falls to the default branch, so the message always carries the
                // default label.
                showloadingpopup = new XPopup.Builder(mcontext).asLoading(String.format("正在加载%s应用中", gettypestring(0))).show();
            } else {
                showloadingpopup.show();
            }
        } else {
            // Hiding acts only when the popup is currently showing; otherwise the reference is
            // kept and reused by the next show.
            if (showloadingpopup != null && showloadingpopup.isShow()) {
                showloadingpopup.dismiss();
                showloadingpopup = null;
            }
        }
    }

    /**
     * Codes 1 and 2 get their own labels; any other value, such as 0, returns the default label.
     */
    private String gettypestring(int currentapptye) {
        switch (currentapptye) {
            case 1: {
                return "系统";
            }
            case 2: {
                return "用户";
            }
            default: {
                return "全部";
            }
        }
    }

    /**
     * Clears isSelect on each loaded app; it does not call notify itself, so visible rows change
     * only when next bound.
     */
    public void allNotSelect(){
        for(int i=0;i<datas.size();i++){
            datas.get(i).isSelect=false;
        }
    }

    public void loadDate() {
        // ThreadUtils runs doInBackground on a single worker thread and delivers onSuccess on the
        // main thread, where assigning datas and notifying the adapter is allowed.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<List<AppInfo>>() {
            @Override
            public List<AppInfo> doInBackground() throws Throwable {
                return AppUtils.getAppsInfo();
            }

            @Override
            public void onSuccess(List<AppInfo> result) {
                datas = result;
                notifyDataSetChanged();
            }

            // Cancellation and failure leave datas and the displayed rows as they were.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Flips every flag, e.g. with five apps and positions 0 and 3 selected, positions 1, 2 and 4
     * end up selected; then all rows are redrawn.
     */
    public void invertSelect(){
        for(int i=0;i<datas.size();i++){
           datas.get(i).isSelect=!datas.get(i).isSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected app in list order, e.g. with positions 2 and 5 selected it
     * returns position 2; null when nothing is selected or no data has loaded.
     */
    public AppInfo getSingSelectedData(){
        if(datas!=null&&datas.size()>0){
            for(int i=0;i<datas.size();i++){
                if(datas.get(i).isSelect){
                    return datas.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, in list order; it is empty rather than null when nothing is
     * selected or datas is null.
     */
    public List<AppInfo> getAllSelectedDatas(){
        List<AppInfo> selectData = new ArrayList<>();
        if(datas!=null&&datas.size()>0){
            for(int i=0;i<datas.size();i++){
                if(datas.get(i).isSelect){
                    selectData.add(datas.get(i));
                }
            }
        }
        return selectData;
    }


}
