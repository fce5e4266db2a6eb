/*
 * Offers a searchable script picker backed by the ScriptAdapter, which BaseSelectView builds for
 * adapter type 6 with a reversed vertical layout. Taps become type 1 actions through selectScript.
 */
package com.mimevia.taskbinder.actionselect.selectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.taskbinder.actionselect.ActionSelecter;

public class ScriptActionSelectView extends BaseSelectView implements ActionSelecter {
    public ScriptActionSelectView(Context context) {
        super(context);
    }

    public ScriptActionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadData() {
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.scriptselect);
    }

    @Override
    public int getAdapterType() {
        return 6;
    }

    @Override
    public View getSelectVew() {
        // Unlike the other selectors, returns null instead of this view.
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isSelf() {
        return false;
    }

    @Override
    public boolean isShowSearch() {
        return true;
    }

}
