/*
 * Shows a single fragment chosen by a "fragmenttype" string taken from the intent extra or from
 * the launch URI's query. That string becomes the toolbar title, FragmentCreater.getFragment
 * supplies the fragment, and it is placed in R.id.container with the type as its tag. Back presses
 * go to that fragment first, then to a shared observer.
 */
package com.mimevia.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mimevia.androidjs.R;
import com.mimevia.utils.BackPressedHandler;

public class ModelActivity extends BaseActivity {
     String  fragmenttype;
     Fragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmenttype   =getIntent().getStringExtra("fragmenttype");
        // The extra wins. The URI query is read only when the extra is absent, and the activity
        // finishes when neither gives a type.
        if(fragmenttype==null){
            if(getIntent().getData()!=null){
                fragmenttype   =getIntent().getData().getQueryParameter("fragmenttype");
            }
            if(fragmenttype==null){
                // Returning right after finish keeps the layout and fragment setup from running
                // without a type.
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_model);
        setToolbarTitle(fragmenttype);
        fragment = FragmentCreater.getFragment(this, fragmenttype);
        if(fragment!=null){
            // replace removes anything already in the container. commit applies the transaction
            // asynchronously, not before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId() , fragment, fragmenttype).commit();
        }else{
            finish();
        }
    }
    private int getFragmentContainerId() {
        return R.id.container;
    }
    private BackPressedHandler.Observer mBackPressObserver = new BackPressedHandler.Observer();
    @Override
    public void onBackPressed() {
        Fragment fragment = this.fragment;
        // The hosted fragment gets the first chance at the back press if it implements
        // BackPressedHandler. If neither it nor the observer consumes it, the default back
        // behavior runs.
        if (fragment instanceof BackPressedHandler && ((BackPressedHandler) fragment).onBackPressed(this)) {
            return;
        }
        if (!mBackPressObserver.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
