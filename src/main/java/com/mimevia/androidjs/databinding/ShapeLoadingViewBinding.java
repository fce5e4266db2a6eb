/*
 * Gives typed access to the views of the shape_loading_view layout: a RelativeLayout root with the
 * ImageView indication, the TextView promptTV and the ShapeView shapeLoadingView. inflate builds
 * the tree and passes its root to bind. bind finds the three views by ID and returns one binding,
 * or throws, naming the first one that is absent.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.shapeloadingview.ShapeView;

public final class ShapeLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indication;

  @NonNull
  public final TextView promptTV;

  @NonNull
  public final ShapeView shapeLoadingView;

  private ShapeLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indication,
      @NonNull TextView promptTV, @NonNull ShapeView shapeLoadingView) {
    this.rootView = rootView;
    this.indication = indication;
    this.promptTV = promptTV;
    this.shapeLoadingView = shapeLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shape_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup. If promptTV is missing, the block is left with id on
      // promptTV, and shapeLoadingView is not searched.
      id = R.id.indication;
      ImageView indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.promptTV;
      TextView promptTV = ViewBindings.findChildViewById(rootView, id);
      if (promptTV == null) {
        break missingId;
      }

      id = R.id.shapeLoadingView;
      ShapeView shapeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLoadingView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ShapeLoadingViewBinding((RelativeLayout) rootView, indication, promptTV,
          shapeLoadingView);
    }
    // The int ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
