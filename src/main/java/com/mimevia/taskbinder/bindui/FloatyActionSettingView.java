/*
 * A card panel for one floating task button, keyed by floattag. The switch shows or dismisses the
 * floating window and stores the choice in Pref. The gear icon opens WaterDropViewSettingViewPopup
 * for the button's look. Tapping the card expands or collapses a list of the TaskActions bound to
 * the tag: loadData queries Room on the IO thread, seeds defaults when the tag has none, and hands
 * the result to TaskActionStateAdapter on the main thread. The view listens on EventBus only while
 * attached. Any posted TaskAction reloads the list, but only while it is expanded (isExpanding).
 */
package com.mimevia.taskbinder.bindui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewFloatyactionsettingviewBinding;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.TaskAction;
import com.mimevia.taskbinder.TaskActionHelp;
import com.mimevia.utils.FastSPUtils;
import com.mimevia.utils.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzf.easyfloat.EasyFloat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务设置面板
 */
public class FloatyActionSettingView extends CardView {
    private static final String TAG = "floatyactionsetting";

    public FloatyActionSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FloatyActionSettingView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context, AttributeSet attrs) {
        // The tag comes from the floattag XML attribute when one is given. With no attribute,
        // including the code-only constructor that passes null attrs, it falls back to
        // "floatbutton", so every later use of floattag, such as the equals call in setFloattag,
        // gets a non-null key.
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FloatyActionSetting);
            floattag = array.getString(R.styleable.FloatyActionSetting_floattag);
            array.recycle();
        }
        if (floattag == null) {
            floattag = "floatbutton";
        }
        setCardElevation(2f);
        setRadius(2f);
        // Passing this as the parent attaches the inflated layout directly inside the card.
        binding = ViewFloatyactionsettingviewBinding.inflate(LayoutInflater.from(context), this);

        binding.imSetting.setOnClickListener(view -> {
            WaterDropViewSettingViewPopup.show(getContext(), floattag);
        });

        // The switch starts checked only when the preference is on and a float with this tag is
        // currently showing; if either is false it starts off.
        binding.swFloaty.setChecked(Pref.isFloatTaskEnabled() && EasyFloat.isShow(floattag));
        binding.swFloaty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a CompoundButton the click toggles the checked state before this listener
                // runs, so isChecked already holds the new position.
                if (binding.swFloaty.isChecked()) {
                    //开关开，显示浮窗+开启
                    Pref.setFloatTaskEnabled(true);
                    openTaskActionFloat();
                } else {
                    //开关关，关闭浮窗+关闭
                    Pref.setFloatTaskEnabled(false);
                    EasyFloat.dismiss(floattag);
                }
            }
        });
        // A collapsed list is only made visible once loadData's query returns. Collapsing hides it
        // at once and clears isExpanding, so later EventBus events stop triggering reloads.
        setOnClickListener(view -> {

            if (binding.rvData.getVisibility() == GONE) {
                loadData();
            } else {
                isExpanding = false;
                binding.rvData.setVisibility(GONE);
            }

        });




    }

    private void openTaskActionFloat() {
        // The permission prompt appears only when overlay permission is missing and the
        // accessibility service is not running; either one alone is enough to show the float
        // through FloatyWindowManger.
        if (!PermissionUtils.canDrawOverlays() && AccessibilityService.Companion.getAccessibilityService() == null) {

            // Confirming sends the user to grant overlay permission; cancelling closes the dialog
            // and does nothing else.
            new XPopup.Builder(getContext())
                    .asConfirm(getContext().getString(R.string.title_permission_allow_floaty), getContext().getString(R.string.permission_float_allow), getContext().getString(R.string.cancel), getContext().getString(R.string.go_to_allow), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionUtils.ensureFloatPermissionGranted();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    }, false, 0).show();

        } else {
            FloatyWindowManger.INSTANCE.showTaskActionFloat(getContext(), floattag);
        }
    }

    public boolean init = false;
    ViewFloatyactionsettingviewBinding binding;
    public FastSPUtils fsp;
    public String floattag;
    public List<TaskAction> floatyTaskActionList;
    /**
     * True from the moment a load delivers its list until the next collapse; refreshData checks
     * it.
     */
    private boolean isExpanding = false;
    private void loadData() {
        // The layout manager and adapter are created on the first load only; later loads reuse the
        // same adapter. The reverse-layout flag (true) lays the rows out from the bottom, so the
        // first action sits lowest.
        if(!initrecycle){
            binding.rvData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true));
            mAdapter = new TaskActionStateAdapter();
            binding.rvData.setAdapter(mAdapter);
            initrecycle = true;
        }

        // The query runs on the IO scheduler and the result is delivered on the main thread. When
        // the tag has no rows, the defaults are inserted and then queried again, so the list shown
        // is always the one read from the database.
        Observable.create(new ObservableOnSubscribe<List<TaskAction>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskAction>> emitter) throws Exception {
                List<TaskAction> list = AppDatabase.getInstance().taskactionDao().findFloatActionTag(floattag);
                if (list == null || list.size() == 0) {
                    //加载默认的 (the defaults come tagged "floatbutton"; they get this view's tag)
                    List<TaskAction> defaults = TaskActionHelp.createDefualtfloatActons();
                    for (TaskAction action : defaults) action.setTag(floattag);
                    AppDatabase.getInstance().taskactionDao().insert(defaults);
                    //再来查一遍
                    list = AppDatabase.getInstance().taskactionDao().findFloatActionTag(floattag);
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TaskAction>>() {
                    @Override
                    public void accept(List<TaskAction> floatyTaskActions) throws Exception {
                        // The list becomes visible only here, so a tap shows nothing until the
                        // query has finished.
                        floatyTaskActionList = floatyTaskActions;
                        binding.rvData.setVisibility(View.VISIBLE);
                        isExpanding = true;
                        mAdapter.setTaskActions(floatyTaskActions);
                        // Set after the first successful load and never cleared.
                        init = true;
                    }
                });
    }
    public  boolean initrecycle=false;

    private TaskActionStateAdapter mAdapter;
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered guard keeps repeated attach callbacks from registering twice; together
        // with the unregister in onDetachedFromWindow, events reach this view only while it is
        // attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    /**
     * The TaskAction's contents are ignored; any posted TaskAction acts as a signal to re-query
     * the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(TaskAction taskAction) {
        if(isExpanding){
            loadData();
        }
    }

    public String getFloattag() {
        return floattag;
    }

    public void setFloattag(String floattag) {
        // Setting the current tag again returns early. Otherwise only the tag and the FastSPUtils
        // instance for that tag change; the list keeps its rows until the next loadData.
        if (this.floattag.equals(floattag)) {
            return;
        }
        this.floattag = floattag;
        fsp = FastSPUtils.getInstance(floattag);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }
}
