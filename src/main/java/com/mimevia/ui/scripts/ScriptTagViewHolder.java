package com.mimevia.ui.scripts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;

/**
 * One row of holder_scripttag: a script source (tag) with icon, name, author and description,
 * and two actions (edit, and add or delete depending on the list).
 */
public class ScriptTagViewHolder extends RecyclerView.ViewHolder {

    public TextView tvname;
    public ImageView imicon;
    public TextView tvauthor;
    public TextView tvdesc;
    public TextView tvedit;
    public TextView tvadd;

    public ScriptTagViewHolder(@NonNull View itemView) {
        super(itemView);
        tvname = itemView.findViewById(R.id.tv_name);
        imicon = itemView.findViewById(R.id.im_icon);
        tvauthor = itemView.findViewById(R.id.tv_author);
        tvdesc = itemView.findViewById(R.id.tv_desc);
        tvedit = itemView.findViewById(R.id.tv_edit);
        tvadd = itemView.findViewById(R.id.tv_add);
    }
}
