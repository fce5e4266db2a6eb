/*
 * Shows scripts as a rotating planet of tags that scrolls by itself and can also be turned by
 * hand. On first attach it asks the script provider to search by its tag on an io thread, and a
 * non-empty result reaches the HotScriptAdapter on the main thread. Tapping an item opens a dialog
 * with the script's details, from which the user can run it through an EventBus ScriptEvent, open
 * its configuration, or cancel.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.provide.ScriptProvideManager;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.widget.adapter.HotScriptAdapter;
import com.mimevia.core.widget.soulplanet.view.SoulPlanetsView;
import com.mimevia.event.ScriptEvent;
import com.mimevia.utils.DialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScriptPlanetView extends SoulPlanetsView {

    /**
     * Search term used by loadhotScript; since loading starts on attach, setTag must be called
     * before that to take effect.
     */
    private String tag = "热门";

    /**
     * Overrides View.getTag to return this string instead of the view's tag object.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public ScriptPlanetView setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ScriptPlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // hotScriptAdapter is set by a field initializer, which Java runs after the super
        // constructor returns, so it is already assigned here.
        setAdapter(hotScriptAdapter);
        setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int ItemPosition) {
                // Looks up the tapped script in hotscripts by position, the same list that was
                // given to the adapter.
                seeScript(hotscripts.get(ItemPosition));
            }
        });
        setScrollSpeed(100f);
        setManualScroll(true);//是否可以手动滚动
        setAutoScrollMode(1);
    }

    public ScriptPlanetView(Context context) {
        this(context, null);
    }

    /**
     * The positive button posts a ScriptEvent carrying the script's name, code 418 and the script,
     * leaving the run to subscribers; the neutral button opens the script's config screen.
     */
    public void seeScript(final Script script) {
        DialogUtils.showDialog(new MaterialDialog.Builder(getContext()).title(script.name)
                .customView(new ScriptInfoView(getContext()).setScript(script), true)
                .positiveColor(Color.RED).positiveText(R.string.nowrun).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EventBus.getDefault().post(new ScriptEvent(script.name, 418, script));
                    }
                }).neutralText(R.string.addtask).negativeText(R.string.cancel).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Scripts.goConfigUi(getContext(), script);
                    }
                }).build());
    }

    private HotScriptAdapter hotScriptAdapter = new HotScriptAdapter();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // HotFragment and the home module only create this view, so it loads its list when first shown.
        if (hotscripts == null) loadhotScript();
    }

    /**
     * Results are delivered on the main thread and replace hotscripts even when empty, which also
     * stops later attaches from loading again, but only a non-empty list reaches the adapter.
     * Errors are dropped and leave hotscripts null, so the next attach tries again.
     */
    public void loadhotScript() {
        ScriptProvideManager.getInstance().getProvide().search(tag, 0, 88)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Script>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Script> mscripts) {
                        hotscripts = mscripts;
                        if (hotscripts.size() > 0) {
                            hotScriptAdapter.setHotscripts(hotscripts);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Null until the first result arrives; onAttachedToWindow uses that to decide whether to load.
     */
    private List<Script> hotscripts;
}
