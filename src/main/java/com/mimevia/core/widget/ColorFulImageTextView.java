/*
 * Shows a tile made of a background image, a foreground icon and a title. Callers can fill all
 * three parts at once through either setData, passing raw strings or a DataItem. They can also
 * chain the setters, and each setter returns the view.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewImageTextBinding;
import com.mimevia.config.bean.config.DataItem;
import com.mimevia.utils.DrawableUtils;

public class ColorFulImageTextView  extends ConstraintLayout {
    public ViewImageTextBinding binding;
    private String fore;
    private String back;
    private String title;
    private Drawable backimg;
    private float title_size;
    private DataItem mdata;
    private Drawable foreimg;

    public ColorFulImageTextView(@NonNull Context context) {
        super(context);
        initview(context);
    }

    private void initview(Context context) {

        // Inflates with this view as the parent, so the layout's children are added directly to
        // this ConstraintLayout.
        binding = ViewImageTextBinding.inflate(LayoutInflater.from(context), this);

    }
    public void setData(String fore,String back,String title,String icontint){
        this.title=title;
        this.fore=fore;
        this.back=back;
        binding.tvTitle.setText(title);
        // Only the color-filter line is guarded, so a null tint leaves the icon's current filter
        // unchanged. Color.parseColor throws IllegalArgumentException for a color string it cannot
        // parse.
        if(icontint!=null)
        binding.imFore.setColorFilter(Color.parseColor(icontint));
        // These two image loads run whatever the tint. They pass a default drawable resource,
        // which the setBack and setFore setters do not.
        DrawableUtils.setImage(this.getContext(),back,binding.imBack,R.drawable.im_round_blue);
        DrawableUtils.setImage(this.getContext(),fore,binding.imFore,R.drawable.ic_home_center_book);
    }
    public ColorFulImageTextView setBack(String backurl) {
        DrawableUtils.setImage(this.getContext(),backurl,binding.imBack);
        return this;
    }

    public ColorFulImageTextView setBackDrawable(Drawable backimg) {
        binding.imBack.setImageDrawable(backimg);
        return this;
    }

    public ColorFulImageTextView setFore(String fore) {
        DrawableUtils.setImage(this.getContext(),fore,binding.imFore);
        return this;
    }

    public ColorFulImageTextView setForeDrawable(Drawable fore) {
        binding.imFore.setImageDrawable(fore);
        return this;
    }

    public ColorFulImageTextView setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public ColorFulImageTextView setTitleSize(int size) {
        this.title_size=size;
        // TextView.setTextSize(float) takes scaled pixels, so setTitleSize(14) gives 14sp text.
        binding.tvTitle.setTextSize(this.title_size);
        return this;
    }

    public void setData(DataItem data) {
        this.mdata=data;
        // Maps icon to the foreground, back to the background and name to the title. A null data
        // throws NullPointerException here.
        setData(mdata.getIcon(),mdata.getBack(),mdata.getName(),mdata.getIcontint());
    }
}
