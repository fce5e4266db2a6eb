/*
 * Plain RecyclerView holder for an action selection row, holding only the item view.
 */
package com.mimevia.taskbinder.actionselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ActionSelectItemViewHolder extends RecyclerView.ViewHolder{
    public ActionSelectItemViewHolder(View itemView) {
        super(itemView);
    }
}
