/*
 * Binds the fragment_guide layout, inflated straight into a caller's container, to typed
 * references for its two required child views. The root held is that container itself rather than
 * a view created from the layout, and bind throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.BarButtonListView;
import com.mimevia.core.widget.help.Help2View;

import java.util.Objects;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarButtonListView barButtonlist;

  @NonNull
  public final Help2View helpview;

  private FragmentGuideBinding(@NonNull View rootView,
      @NonNull BarButtonListView barButtonlist, @NonNull Help2View helpview) {
    this.rootView = rootView;
    this.barButtonlist = barButtonlist;
    this.helpview = helpview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", since the layout has nowhere to go.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent
    // directly.
    inflater.inflate(R.layout.fragment_guide, parent);
    // bind receives parent, so getRoot later returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go barButtonlist then helpview; if the first is missing, the second is never tried.
    missingId: {
      id = R.id.barButtonlist;
      BarButtonListView barButtonlist = ViewBindings.findChildViewById(rootView, id);
      if (barButtonlist == null) {
        break missingId;
      }

      id = R.id.helpview;
      Help2View helpview = ViewBindings.findChildViewById(rootView, id);
      if (helpview == null) {
        break missingId;
      }

      return new FragmentGuideBinding(rootView, barButtonlist, helpview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
