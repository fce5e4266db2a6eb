/*
 * Shows a Script's name, description, tags and author, plus buttons that open its video and
 * article. setScript only stores the script; the fields are filled in each time the view becomes
 * visible, so the script must be set before that happens.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewScriptinfoBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.event.AppActionRunner;

import java.util.function.Consumer;

public class ScriptInfoView extends ConstraintLayout {
    private ViewScriptinfoBinding binding;
    private Script script;
    public ScriptInfoView(Context context) {
        this(context,null);
    }

    public ScriptInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout, and bind then finds the child views
        // inside it.
        View view= inflate(context, R.layout.view_scriptinfo,this);
        binding= ViewScriptinfoBinding.bind(view);
    }

    public Script getScript() {
        return script;
    }

    public ScriptInfoView setScript(Script script) {
        this.script = script;
        return this;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility==VISIBLE){
            updateUi();
        }
    }

    private void updateUi(){
        binding.tvname.setText(script.name);
        binding.tvdesc.setText(script.desc);
        // Cleared first so that each visibility change rebuilds the tag text instead of adding to
        // the old one.
        binding.tvtag.setText("");
        script.tag.forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // Each tag is followed by a full-width semicolon, so tags a and b give "a；b；".
                binding.tvtag.append(s+"；");
            }
        });
        // With no author, the label keeps whatever text it already had.
        if(script.author!=null){
            binding.tvauthor.setText("分享者："+script.author.getName());
        }
        // An empty or null link hides its button; otherwise the button gets a click handler that
        // opens the link.
        if(!TextUtils.isEmpty(script.video)){
            binding.tvvideo.setOnClickListener(view -> {
                AppActionRunner.seeScriptVideo(getContext(),script);
            });
        }else{
            binding.tvvideo.setVisibility(GONE);
        }
        if(!TextUtils.isEmpty(script.article)){
            binding.tvarticle.setOnClickListener(view -> {
                AppActionRunner.seeArticle(getContext(),script.name,script.article);
            });

        }else{
            binding.tvarticle.setVisibility(GONE);
        }

    }
}
