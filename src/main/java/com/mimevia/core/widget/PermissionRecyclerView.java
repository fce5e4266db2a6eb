/*
 * Vertical list of permission switches, one row for each AppPermission entry. The adapter builds a
 * TitleDescSwitchView for each entry, shows its name and summary, and checks it from
 * PermissionManage by name. Toggling a row grants or denies that name through PermissionManage.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.config.bean.script.AppPermission;
import com.mimevia.core.permission.PermissionManage;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class PermissionRecyclerView extends RecyclerView {

    /**
     * Set only by the two-argument constructor. The other constructors leave it null, which the
     * adapter treats as an empty list.
     */
    private List<AppPermission> permissionItemList;

    public PermissionRecyclerView(@NonNull Context context,
                                  List<AppPermission> permissionItemList) {
        super(context);
        this.permissionItemList = permissionItemList;
        init();
    }

    public PermissionRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public PermissionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public void init() {
        // Every constructor ends here. The adapter holds no list of its own and reads
        // permissionItemList from the enclosing view whenever it counts or binds rows.
        this.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.setAdapter(new PermissionAdapter());
    }


    public class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TitleDescSwitchView titleDescSwitchView = new TitleDescSwitchView(parent.getContext());
            // Every row is full width and 56 dp tall, converted to pixels for the current screen
            // density.
            titleDescSwitchView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(56)
            ));

            return new PermissionViewHolder(titleDescSwitchView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            AppPermission permission = permissionItemList.get(position);
            holder.titleDescSwitchView.setTitle(permission.getName());
            holder.titleDescSwitchView.setSummary(permission.getSummary());
            // A recycled row gets a fresh listener on each bind, so a toggle acts on the name of
            // the entry now shown, not on one bound earlier.
            holder.titleDescSwitchView.setChecked(PermissionManage.isAllow(getContext(), permission.getName()));
            holder.titleDescSwitchView.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    // Switching on grants, switching off takes the grant back.
                    if (isChecked) {
                        PermissionManage.allowPermission(getContext(), permission.getName());
                    } else {
                        PermissionManage.denyPermission(getContext(), permission.getName());
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return permissionItemList != null ? permissionItemList.size() : 0;
        }


    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        TitleDescSwitchView titleDescSwitchView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder creates only TitleDescSwitchView rows.
            titleDescSwitchView = (TitleDescSwitchView) itemView;
        }
    }


}
