/*
 * Fills one row of a script list from a Script bean and routes the row's buttons to a
 * ScriptItemListener. bind runs each time the holder is reused, so every optional view is shown in
 * one branch and hidden in the other, and nothing from the previous script stays on screen. Each
 * click handler calls the listener passed to bind. When that listener is null, it builds a
 * SimpleScriptItemListener from the item view's context at click time. The holder also implements
 * the swipeable-item interface of the advanced RecyclerView library, and keeps only the
 * proportional-mode flag as real state.
 */
package com.mimevia.core.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mimevia.androidjs.databinding.HolderScriptBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.script.SimpleScriptItemListener;
import com.mimevia.core.widget.adapter.BaseScriptViewHolder;
import com.mimevia.event.AppActionRunner;
import com.mimevia.network.AppConfigManager;
import com.mimevia.utils.ArrayUtils;
import com.mimevia.utils.DrawableUtils;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemState;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemViewHolder;

public class ScriptViewHolder extends BaseScriptViewHolder<Script, ScriptItemListener> implements SwipeableItemViewHolder {
    /**
     * Generated binding for the row layout, set once in the constructor and read by bind and by
     * every click handler.
     */
    private HolderScriptBinding binding;
    public ScriptViewHolder(HolderScriptBinding holderScriptBinding) {
        super(holderScriptBinding.getRoot());
        binding=holderScriptBinding;
    }

    /**
     * Uses position only to place ad slots. appbean is dereferenced before any null check, so a
     * null bean throws inside the try below.
     */
    @Override
    public void bind(Script appbean, int position, ScriptItemListener listener) {
        // Any exception thrown while binding is caught and dropped. Views set before the failing
        // step keep their new values, and later views keep whatever the previous bind left.
        try {
            if (appbean.getBackground() != null) {
                binding.imBack.setVisibility(View.VISIBLE);
                DrawableUtils.setImage(binding.imBack.getContext(), appbean.getBackground(), binding.imBack);
            } else {
                binding.imBack.setVisibility(View.GONE);
            }

            // Icon lookup goes in order: the script's own icon first, then the linked app's icon.
            // With neither, the icon view is hidden.
            if (appbean.getIcon() != null) {
                binding.imAppicon.setVisibility(View.VISIBLE);
                DrawableUtils.setImage(binding.imAppicon.getContext(), appbean.getIcon(), binding.imAppicon);

            } else {
                if (appbean.getApp() != null) {
                    if (appbean.getApp().getIcon() != null) {
                        binding.imAppicon.setVisibility(View.VISIBLE);
                        DrawableUtils.setImage(binding.imAppicon.getContext(), appbean.getApp().getIcon(), binding.imAppicon);

                    } else {
                        binding.imAppicon.setVisibility(View.GONE);
                    }
                } else {
                    binding.imAppicon.setVisibility(View.GONE);
                }
            }


            binding.title.setText(appbean.getName());

          
            if (appbean.getAuthor() != null) {
                binding.author.setVisibility(View.VISIBLE);
                binding.author.setText(appbean.getAuthor().getName());
            } else {
                binding.author.setVisibility(View.GONE);
            }
            // The money label appears only when a reward exists and money is above 0.
            if (appbean.getReward() != null) {
                if (appbean.getReward().money > 0) {
                    binding.money.setVisibility(View.VISIBLE);
                    binding.money.setText("日赚:" + appbean.getReward().money);
                } else {
                    binding.money.setVisibility(View.GONE);
                }
            } else {
                binding.money.setVisibility(View.GONE);
            }
            // Any non-null feature list shows the label, even an empty one. ArrayUtils.list2String
            // joins the list into one string.
            if (appbean.getFeatures() != null) {
                binding.tvFeature.setVisibility(View.VISIBLE);
                String str= ArrayUtils.list2String(appbean.getFeatures(),null);
                binding.tvFeature.setText(str);
            } else {
                binding.tvFeature.setVisibility(View.GONE);
            }
           
            // An API level of 0 or more is shown with a prefix. A level of -1 or below hides the
            // label.
            if (appbean.getScriptapi() > -1) {
                binding.api.setVisibility(View.VISIBLE);
                binding.api.setText("api:" + appbean.getScriptapi());
            } else {
                binding.api.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
            if (TextUtils.isEmpty(appbean.getDesc())) {
                binding.desc.setVisibility(View.GONE);
            } else {
                binding.desc.setVisibility(View.VISIBLE);
                binding.desc.setContent(appbean.getDesc());
            }

            if (TextUtils.isEmpty(appbean.getVideo())) {
                binding.video.setVisibility(View.GONE);

            } else {
                binding.video.setVisibility(View.VISIBLE);
                // The lambda captures the current appbean, which is why the handler is attached
                // again on every bind.
                binding.video.setOnClickListener(view->{
                    AppActionRunner.seeScriptVideo(itemView.getContext(), appbean);

                });
            }
            // Attached without any visibility check because this method never hides the timer
            // view.
            binding.timer.setOnClickListener(view->{
                if (listener != null) {
                    listener.timer(appbean);
                } else {
                    new SimpleScriptItemListener(itemView.getContext()).timer(appbean);
                }
            });
            // Counts below 10000 are shown as they are. From 10000 up, the count is divided by
            // 10000 as a float and given a "w" suffix, so 12345 shows "1.2345w" and 20000 shows
            // "2.0w". Negative counts hide the view.
            if(appbean.download>-1&&appbean.download<10000) {
                binding.download.setVisibility(View.VISIBLE);
                binding.download.setText(""+appbean.download);
            }else if(appbean.download>=10000){
                binding.download.setVisibility(View.VISIBLE);
                binding.download.setText(1.0f*appbean.download/10000+"w");
            }else {
                binding.download.setVisibility(View.GONE);
            }
            binding.download.setOnClickListener(view->{
                if (listener != null) {
                    listener.dowonload(appbean);
                } else {
                    new SimpleScriptItemListener(itemView.getContext()).dowonload(appbean);
                }
            });
            binding.more.setOnClickListener(view -> {
                if (listener != null) {
                    listener.showMore(appbean,binding.more);
                } else {
                    new SimpleScriptItemListener(itemView.getContext()).showMore(appbean,binding.more);
                }
            });

            // A runtime of 0 or more replaces the run button's label with that number. Otherwise a
            // fixed text label is shown.
            if (appbean.getRuntime() > -1) {
                binding.run.setText("" + appbean.getRuntime());
            } else {
                binding.run.setText("运行");
            }

            binding.run.setOnClickListener(view -> {
                if (listener != null) {
                    listener.payScriptWithRun(appbean);
                } else {
                    new SimpleScriptItemListener(itemView.getContext()).payScriptWithRun(appbean);
                }
            });
            // The payment row holding the coin price appears only when the price is above 0.
            if (appbean.getCoin() > 0) {
                binding.llPay.setVisibility(View.VISIBLE);
                binding.coin.setText("金币:" + appbean.getCoin());
            } else {
                binding.llPay.setVisibility(View.GONE);
            }
            // Ads stay on only if the config value for showad_scriptlist, with "true" passed as
            // the default, equals exactly "true".
            boolean issshow= AppConfigManager.INSTANCE.getKeyValueWithDefault("showad_scriptlist","true").equals("true");
            // Ad slots fall on every third row starting at index 2, so at 2, 5, 8 and so on.
            if(position>0&&position%3==2&& issshow){
                showNative(binding.llAdvice,position);
            }else{
                binding.llAdvice.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Only makes the ad container visible. The position argument is not read.
     */
    private void showNative(ViewGroup parent,int position){
        parent.setVisibility(View.VISIBLE);
    }
    /**
     * Starts true and changes only through setProportionalSwipeAmountModeEnabled.
     */
    private boolean mIsProportionalAmountModeEnabled = true;

    @Override
    public void onSlideAmountUpdated(float horizontalAmount, float verticalAmount, boolean isSwiping) {

    }

    @Override
    public void setSwipeItemHorizontalSlideAmount(float amount) {

    }

    @Override
    public void setSwipeItemVerticalSlideAmount(float amount) {

    }

    @Override
    public float getSwipeItemHorizontalSlideAmount() {
        return 0;
    }

    @Override
    public float getSwipeItemVerticalSlideAmount() {
        return 0;
    }

    @Override
    public int getSwipeResult() {
        return 0;
    }

    @Override
    public void setSwipeResult(int result) {

    }

    @Override
    public int getAfterSwipeReaction() {
        return 0;
    }

    @Override
    public void setAfterSwipeReaction(int reaction) {

    }

    @Override
    public int getSwipeStateFlags() {
        return 0;
    }

    @Override
    public void setSwipeStateFlags(int flags) {

    }

    @Override
    public SwipeableItemState getSwipeState() {
        return null;
    }

    @Override
    public View getSwipeableContainerView() {
        return null;
    }

    @Override
    public void setMaxLeftSwipeAmount(float maxAmount) {

    }

    @Override
    public float getMaxLeftSwipeAmount() {
        return 0;
    }

    @Override
    public void setMaxUpSwipeAmount(float maxAmount) {

    }

    @Override
    public float getMaxUpSwipeAmount() {
        return 0;
    }

    @Override
    public void setMaxRightSwipeAmount(float maxAmount) {

    }

    @Override
    public float getMaxRightSwipeAmount() {
        return 0;
    }

    @Override
    public void setMaxDownSwipeAmount(float maxAmount) {

    }

    @Override
    public float getMaxDownSwipeAmount() {
        return 0;
    }

    @Override
    public void setProportionalSwipeAmountModeEnabled(boolean enabled) {
        mIsProportionalAmountModeEnabled = enabled;

    }

    @Override
    public boolean isProportionalSwipeAmountModeEnabled() {
        return mIsProportionalAmountModeEnabled;
    }
}
