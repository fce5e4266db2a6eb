/*
 * Binds the view_script_analy layout: a LinearLayoutCompat root holding a TabLayout and a
 * ViewPager, exposed as final fields. inflate builds the tree and passes its root to bind. bind
 * looks up both ids and throws an exception naming the first one missing.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mimevia.androidjs.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewScriptAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The binding only holds both views. Nothing here connects tabLayout to viewpager, so pairing
   * them is left to the caller.
   */
  @NonNull
  public final ViewPager viewpager;

  private ViewScriptAnalyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScriptAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScriptAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the returned view is the layout root. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_script_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScriptAnalyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires a LinearLayoutCompat root.
      return new ViewScriptAnalyBinding((LinearLayoutCompat) rootView, tabLayout, viewpager);
    }
    // Names the missing view by its full resource name, such as one ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
