/*
 * Binds one script to a module-list row. It matches the sample row in icon, name, level, tags,
 * author, date, description, coin and password handling, but it uses a folder icon as the fallback
 * and shortens the download count. Tapping the icon or the timer item calls addModule, which only
 * shows a toast. Download and more go to the listener when there is one. A failure anywhere in
 * bind is caught and printed, leaving the rest of the row unbound.
 */
package com.mimevia.core.widget.holder;

import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.HolderScriptModuleBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.ScriptItemListener;
import com.mimevia.core.widget.adapter.BaseScriptViewHolder;
import com.mimevia.event.AppActionRunner;
import com.mimevia.event.ScriptEvent;
import com.mimevia.utils.ArrayUtils;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ScriptModuleHolder extends BaseScriptViewHolder<Script, ScriptItemListener> {
    private HolderScriptModuleBinding binding;

    public ScriptModuleHolder(HolderScriptModuleBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

    @Override
    public void bind(Script script,int position,ScriptItemListener scriptItemListener) {
        try {

            if (script.getIcon()!=null){
                DrawableUtils.setImage(binding.imRun.getContext(),script.getIcon(),binding.imRun);
            }else if (script.getApp()!=null && script.getApp().getIcon()!=null){
                DrawableUtils.setImage(binding.imRun.getContext(),script.getApp().getIcon(),binding.imRun);
            }else {
                // With no icon on the script or its app, a bundled folder icon is shown.
                binding.imRun.setImageResource(R.drawable.ic_folder_open_black_48dp);
            }
            // This listener is replaced at 668, so tapping the icon ends up calling addModule, not
            // run.
            binding.imRun.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.payScriptWithRun(script);
                }else {
                    EventBus.getDefault().post(new ScriptEvent(script.name, 400,script));
                }
            });

            binding.tvName.setText(script.getName());
            binding.tvLevel.setText("Lv:"+script.getLevel());
            binding.tvType.setText(ArrayUtils.list2String(script.getTag(),","));
            binding.tvScreen.setVisibility(View.GONE);

            if (script.getAuthor()!=null && script.getAuthor().getName()!=null){
                binding.tvAuthor.setVisibility(View.VISIBLE);
                binding.tvAuthor.setText("作者："+script.getAuthor().getName());
            }else {
                binding.tvAuthor.setVisibility(View.GONE);
            }
            if (script.getUpdateDate()>0){
                binding.tvUpdatetime.setVisibility(View.VISIBLE);
                binding.tvUpdatetime.setText("更新："+ TimeUtils.getFriendlyTimeSpanByNow(script.getUpdateDate()));
            }else {
                binding.tvUpdatetime.setVisibility(View.GONE);
            }

            binding.tvDesc.setText("简介："+script.getDesc());
            binding.itCoin.setText(""+script.getCoin());

            if (script.getPassword()!=null){
                binding.itPassword.setVisibility(View.VISIBLE);
                binding.itPassword.setText(script.getPassword()!=null?"加密":"未加密");
            }else {
                binding.itPassword.setVisibility(View.GONE);
            }

            // Counts from 1 to 999 are shown in full, for example 500 gives the label plus 500.
            // Counts of 10000 or more are shown in units of 10000 with integer division and a w
            // suffix, for example 15000 gives 1w. Any other count, including 0 and 1000 to 9999,
            // shows only the label.
            if (script.download>0 && script.download<1000){
                binding.itDownload.setText("下载"+script.download);
            }else if(script.download>=10000){
                binding.itDownload.setText("下载"+script.download/10000+"w");
            }else {
                binding.itDownload.setText("下载");
            }
            binding.btDownload.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.dowonload(script);
                }
            });

            // Set after the run listener above, so this one takes effect.
            binding.imRun.setOnClickListener(view -> {
                addModule(script);
            });

            // The timer item also adds the module rather than opening a timer.
            binding.itTimer.setOnClickListener(view -> {
                addModule(script);
            });

            // Comments are always hidden, and the video item shows only when a video is set.
            binding.itComment.setVisibility(View.GONE);
            if (script.getVideo()!=null){
                LogUtils.d("script",script.getName(),script.getVideo());
                binding.itVideo.setVisibility(View.VISIBLE);
                binding.itVideo.setOnClickListener(view -> AppActionRunner.seeScriptVideo(itemView.getContext(),script));
            }else {
                binding.itVideo.setVisibility(View.GONE);
            }

            binding.itMore.setOnClickListener(view -> {
                if (scriptItemListener!=null){
                    scriptItemListener.showMore(script,binding.itMore);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes the script but only shows a long toast, with no change to any state.
     */
    public void addModule(Script script) {
        ToastUtils.showLong("添加到引入库:该功能正在开发中");
    }

}
