/*
 * Turns the activity_splash layout into typed fields. inflate builds the tree and hands its root
 * to bind, which looks up seven children and returns an instance only when all are found. They
 * include a ShimmerTextView title, an image, a bottom ConstraintLayout, texts and a FrameLayout
 * container. The first missing id stops binding with a NullPointerException that names it, and the
 * root must be a RelativeLayout.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.ShimmerTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerTextView bigtitle;

  @NonNull
  public final ImageView imSplash;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView smalltitle;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerTextView bigtitle, @NonNull ImageView imSplash,
      @NonNull ConstraintLayout rlBottom, @NonNull TextView skipView, @NonNull TextView smalltitle,
      @NonNull FrameLayout splashContainer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bigtitle = bigtitle;
    this.imSplash = imSplash;
    this.rlBottom = rlBottom;
    this.skipView = skipView;
    this.smalltitle = smalltitle;
    this.splashContainer = splashContainer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, which would then return the parent. The
    // root is added by hand instead, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id first, so breaking out leaves id naming the absent view. For example,
    // when skip_view is missing, bigtitle, im_splash and rl_bottom have been found, smalltitle
    // onward is never searched, and skip_view is reported.
    missingId: {
      id = R.id.bigtitle;
      ShimmerTextView bigtitle = ViewBindings.findChildViewById(rootView, id);
      if (bigtitle == null) {
        break missingId;
      }

      id = R.id.im_splash;
      ImageView imSplash = ViewBindings.findChildViewById(rootView, id);
      if (imSplash == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.smalltitle;
      TextView smalltitle = ViewBindings.findChildViewById(rootView, id);
      if (smalltitle == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // tv_version is searched only below this layout's root, so the same id in another layout
      // does not interfere.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All seven children were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, bigtitle, imSplash, rlBottom,
          skipView, smalltitle, splashContainer, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
