/*
 * Binds one script to a sample-list row with an icon, a name, a level, tags, an author, an update
 * time, a description, coin and download counts, and action buttons. Running goes to the listener
 * when there is one, and otherwise a ScriptEvent is posted on EventBus. Download, timer and more
 * do nothing without a listener. The whole bind is wrapped in a catch, so a failure partway leaves
 * the rest of the row with its previous values.
 */
package com.mimevia.core.widget.holder;

import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderScriptSampleBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.widget.adapter.BaseScriptViewHolder;
import com.mimevia.event.AppActionRunner;
import com.mimevia.event.ScriptEvent;
import com.mimevia.utils.ArrayUtils;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class SampleScriptViewHolder extends BaseScriptViewHolder<Script, ScriptItemListener> {

    private HolderScriptSampleBinding binding;
    public SampleScriptViewHolder(HolderScriptSampleBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

    @Override
    public void bind(Script script,int position,ScriptItemListener scriptItemListener) {
        try {

            // The icon comes from the script first, then from its app, and otherwise falls back to
            // a bundled play icon.
            if (script.getIcon()!=null){
                DrawableUtils.setImage(binding.imRun.getContext(),script.getIcon(),binding.imRun);
            }else if (script.getApp()!=null && script.getApp().getIcon()!=null){
                DrawableUtils.setImage(binding.imRun.getContext(),script.getApp().getIcon(),binding.imRun);
            }else {
                binding.imRun.setImageResource(R.drawable.ic_play_circle_outline_black_48dp);
            }
            // With no listener, run still works by posting an event with the whole script.
            binding.imRun.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.payScriptWithRun(script);
                }else {
                    EventBus.getDefault().post(new ScriptEvent(script.name, 400,script));
                }
            });

            binding.tvName.setText(script.getName());
            binding.tvLevel.setText("Lv:"+script.getLevel());
            // Tags are joined with commas into one line.
            binding.tvType.setText(ArrayUtils.list2String(script.getTag(),","));
            // The screen label is always hidden in this row type.
            binding.tvScreen.setVisibility(View.GONE);

            // The author line shows only when both the author and its name exist.
            if (script.getAuthor()!=null && script.getAuthor().getName()!=null){
                binding.tvAuthor.setVisibility(View.VISIBLE);
                binding.tvAuthor.setText("作者："+script.getAuthor().getName());
            }else {
                binding.tvAuthor.setVisibility(View.GONE);
            }
            // An update date of 0 or less means none is known, so the line is hidden.
            if (script.getUpdateDate()>0){
                binding.tvUpdatetime.setVisibility(View.VISIBLE);
                // The date is shown relative to now.
                binding.tvUpdatetime.setText("更新："+ TimeUtils.getFriendlyTimeSpanByNow(script.getUpdateDate()));
            }else {
                binding.tvUpdatetime.setVisibility(View.GONE);
            }

            binding.tvDesc.setText("简介："+script.getDesc());
            binding.itCoin.setText(""+script.getCoin());

            // The password badge shows only when the script has a password set.
            if (script.getPassword()!=null){
                binding.itPassword.setVisibility(View.VISIBLE);
                binding.itPassword.setText(script.getPassword()!=null?"加密":"未加密");
            }else {
                binding.itPassword.setVisibility(View.GONE);
            }

            // The raw download count is shown with no formatting.
            binding.itDownload.setText(""+script.getDownload());
            binding.btDownload.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.dowonload(script);
                }
            });

            // The timer item is a tappable label, not a button, but it acts the same way.
            binding.itTimer.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.timer(script);
                }
            });

            // Comments are always hidden here, and the video item shows only when the script has a
            // video.
            binding.itComment.setVisibility(View.GONE);
            if (script.getVideo()!=null){
                LogUtils.d("script",script.getName(),script.getVideo());
                binding.itVideo.setVisibility(View.VISIBLE);
                binding.itVideo.setOnClickListener(view -> AppActionRunner.seeScriptVideo(itemView.getContext(),script));
            }else {
                binding.itVideo.setVisibility(View.GONE);
            }

            // The anchor view is passed so the listener can place its menu next to the more item.
            binding.itMore.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.showMore(script,binding.itMore);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
