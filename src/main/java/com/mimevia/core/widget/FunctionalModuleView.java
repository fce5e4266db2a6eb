/*
 * A vertical list of functional modules whose content is chosen by type keys. The key comes from
 * the XML key attribute. A dash-separated key such as "a-b" becomes the array {"a","b"}, a single
 * key is passed as is, and no key uses the adapter's no-argument constructor. setType and setTypes
 * later pass new keys to that adapter.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.adapter.FunctionalModuleAdapter;

public class FunctionalModuleView extends RecyclerView {
    private String key;

    FunctionalModuleAdapter adapter;

    public FunctionalModuleView(@NonNull Context context) {
        this(context, null);
    }

    public FunctionalModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Without XML attributes the view fills its parent, and key stays null, which selects the
        // no-argument adapter.
        if (attrs == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.functionalmoduleview);
            key = array.getString(R.styleable.functionalmoduleview_key);
            // A TypedArray must be recycled after its values are read.
            array.recycle();
        }
        setLayoutManager(new XLinearLayoutManager(context,XLinearLayoutManager.VERTICAL,false));
        if (key != null) {
            if (key.contains("-")) {
                String[] keys = key.split("-");
                setAdapter(adapter = new FunctionalModuleAdapter(keys));
            } else {
                setAdapter(adapter = new FunctionalModuleAdapter(key));
            }
        } else {
            setAdapter(adapter = new FunctionalModuleAdapter());
        }

    }

    public void setTypes(String[] keys) {
        adapter.setTypes(keys);
    }
    public void setType(String key) {
        // Always splits, so a key without a dash becomes a one-element array.
        String[] keys = key.split("-");
        setTypes(keys);
    }

    public FunctionalModuleAdapter getFunctionalModuleAdapter() {
        return adapter;
    }

    public void setFunctionalModuleAdapter(FunctionalModuleAdapter adapter) {
        // Replaces both the displayed adapter and the reference that setTypes uses.
        this.adapter = adapter;
        setAdapter(adapter);
    }

}
