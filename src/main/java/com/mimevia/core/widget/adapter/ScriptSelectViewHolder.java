/*
 * Fills a script selection row: shows the icon only when the script has one, sets the name and
 * description, and reports the row's position through the given Callback whenever its checkbox
 * changes.
 */
package com.mimevia.core.widget.adapter;

import android.view.View;

import com.mimevia.androidjs.databinding.HolderScriptSelectBinding;
import com.mimevia.config.bean.script.Script;
import com.mimevia.utils.Callback;
import com.mimevia.utils.DrawableUtils;

public class ScriptSelectViewHolder extends BaseScriptViewHolder<Script, Callback> {
    private HolderScriptSelectBinding binding;
    public ScriptSelectViewHolder(HolderScriptSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Script script, int position, Callback selectListener) {
        // A null icon hides the view with GONE rather than INVISIBLE, so the icon takes no layout
        // space.
        if (script.getIcon() != null) {
            binding.icon.setVisibility(View.VISIBLE);
            DrawableUtils.setImage(binding.icon.getContext(), script.getIcon(), binding.icon);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.name.setText(script.getName());
        binding.desc.setText(script.getDesc());
        // The listener is replaced on every bind, so it always carries the position of the script
        // now bound; a null selectListener makes checkbox changes silent.
        binding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selectListener != null)
                selectListener.call(position);
        });
    }
}
