/*
 * A two-pane picker that lists installed apps and then the activities of the chosen app.
 * `loadAppdata` fetches the app list on a CPU background thread through `AppUtils` and fills the
 * first `RecyclerView`. Tapping an app row records its index, loads that package's activities in
 * the background and refreshes the second list. Tapping an activity's name or content stores it
 * and passes it to the `callback`. Both inner adapters read the outer fields `appInfos`,
 * `packageinfo` and `selectposition` at bind time, so the lists stay empty until `loadAppdata` is
 * called.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

public class AppPageSelectView extends RelativeLayout {
    RecyclerView rvapp;
    RecyclerView rvpage;
    TextView tv;
    List<AppUtils.AppInfo> appInfos;
    PackageInfo packageinfo;
    ActivityInfo activityInfo;

    AppUtils.AppInfo currentappinfo;
    Callback callback;
    PackageManager pm;

    /**
     * Index of the highlighted app row. It starts at 0, so the first row is highlighted before any
     * tap, even though no activities load until a row is tapped.
     */
    int selectposition = 0;
    /**
     * Flags passed to `AppUtils.getAppsInfo`. They are read only inside the background task, so
     * `setAppflags` must be called before `loadAppdata` to have any effect.
     */
    int appflags = PackageManager.GET_META_DATA;

    public AppPageSelectView(Context context) {
        super(context);
        pm = context.getPackageManager();
        init(context, null);
    }

    public AppPageSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public int getAppflags() {
        return appflags;
    }

    public void setAppflags(int appflags) {
        this.appflags = appflags;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * With no attributes (view built in code) it sizes itself to fill the parent. It inflates the
     * layout into this view and attaches both adapters at once; the adapters count zero rows until
     * data arrives.
     */
    public void init(Context context, AttributeSet attrs){
        if(attrs==null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
        inflate(context,R.layout.view_apppageselect,this);
        rvapp = (RecyclerView) findViewById(R.id.app);
        rvpage = (RecyclerView) findViewById(R.id.apppage);
        tv = (TextView) findViewById(R.id.tv);
        rvapp.setLayoutManager(new XLinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rvpage.setLayoutManager(new XLinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rvapp.setAdapter(new AppIconNameAdapter());
        rvpage.setAdapter(new AppPageAdapter());
    }

    /**
     * Success stores the list and hides the status text `tv`. Failure replaces that text with the
     * load-error string and leaves it showing. Cancel does nothing.
     */
    public void loadAppdata(){
        ThreadUtils.executeByCpu(new ThreadUtils.Task<List<AppUtils.AppInfo>>() {
            @Override
            public List<AppUtils.AppInfo> doInBackground() throws Throwable {
                return AppUtils.getAppsInfo(appflags);
            }

            @Override
            public void onSuccess(List<AppUtils.AppInfo> result) {
                setAppData(result);
                tv.setVisibility(GONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                tv.setText(R.string.appdataloaderr);
            }
        });

    }

    private void setAppData(List<AppUtils.AppInfo> appInfos) {
        // The list reference is replaced and a full refresh is requested, because items may have
        // been added or removed anywhere.
        this.appInfos = appInfos;
        rvapp.getAdapter().notifyDataSetChanged();
    }

    private void selectpkg(AppUtils.AppInfo appInfo){
        currentappinfo = appInfo;
        loadAppPageData(appInfo.packageName);
    }

    /**
     * `GET_ACTIVITIES` is required so that `PackageInfo.activities` is filled for the page
     * adapter. Failures are silent, so the previous app's activities stay on screen.
     */
    public void loadAppPageData(String packageName){
        ThreadUtils.executeByCpu(new ThreadUtils.Task<PackageInfo>() {
            @Override
            public PackageInfo doInBackground() throws Throwable {
                return AppUtils.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            }

            @Override
            public void onSuccess(PackageInfo result) {
                setPageInfo(result);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
    }

    private void setPageInfo(PackageInfo packageInfo) {
        this.packageinfo = packageInfo;
        rvpage.getAdapter().notifyDataSetChanged();
    }

    public void showActivityInfo(ActivityInfo activity){

    }

    /**
     * The activity is always remembered. It is forwarded only when a callback has been set.
     */
    private void selectActivity(ActivityInfo activity){
        activityInfo = activity;
        if(callback!=null){
            callback.call(activity);
        }
    }

    public class AppIconNameAdapter extends RecyclerView.Adapter<AppIconNameViewHolder>{
        @NonNull
        @Override
        public AppIconNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppIconNameViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.holder_app_icon_name,parent,false));
        }

        @Override
        public void onBindViewHolder(AppIconNameViewHolder holder, int position) {
            holder.binddata(appInfos.get(position),position);
        }

        @Override
        public int getItemCount() {
            // `appInfos` is null before the first successful load, which gives zero rows.
            return appInfos!=null?appInfos.size():0;
        }
    }

    private class AppPageAdapter extends RecyclerView.Adapter<AppPageViewHolder>{

        @NonNull
        @Override
        public AppPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppPageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.hoder_app_page,parent,false));
        }

        @Override
        public void onBindViewHolder(AppPageViewHolder holder, int position) {
            holder.bindData(packageinfo.activities[position],position);
        }

        @Override
        public int getItemCount() {
            // Zero rows before any app has loaded, or when the returned `PackageInfo` has no
            // activities array.
            return packageinfo!=null&&packageinfo.activities!=null?packageinfo.activities.length:0;
        }
    }

    private class AppPageViewHolder extends RecyclerView.ViewHolder{
        ImageView info;
        TextView name;
        TextView content;
        public AppPageViewHolder(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
        }
        /**
         * The info icon goes to `showActivityInfo`, while tapping either the name or the content
         * selects the activity. The string concatenation turns a null activity name into the text
         * "null" instead of throwing.
         */
        public void bindData(ActivityInfo activityInfo, int position){
            info.setOnClickListener(view -> {
                showActivityInfo(activityInfo);
            });
            content.setText(""+activityInfo.name);
            content.setOnClickListener(view -> {
                selectActivity(activityInfo);
            });
            name.setOnClickListener(view -> {
                selectActivity(activityInfo);
            });
        }
    }

    private class AppIconNameViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        AppCompatTextView name;
        public AppIconNameViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
        public void binddata(AppUtils.AppInfo appInfo,int position){
            // The row whose position equals `selectposition` gets a distinct background; every
            // other row is reset to white, because recycled views keep their old color.
            if(position==selectposition){
                itemView.setBackgroundColor(0xFFFFFF00);
            }else{
                itemView.setBackgroundColor(0xFFFFFFFF);
            }
            icon.setImageDrawable(appInfo.getIcon());
            name.setText(appInfo.name);
            // The old row is notified before `selectposition` changes, and the new row after. Both
            // rebinds run later and read the new index, so the old row turns white and the new one
            // is highlighted. For example, tapping row 4 while row 1 is selected repaints rows 1
            // and 4.
            itemView.setOnClickListener(view -> {
                rvapp.getAdapter().notifyItemChanged(selectposition);
                selectposition = position;
                selectpkg(appInfo);
                rvapp.getAdapter().notifyItemChanged(selectposition);
            });
        }
    }
}
