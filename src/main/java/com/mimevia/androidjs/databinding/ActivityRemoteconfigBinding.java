/*
 * Turns the activity_remoteconfig layout into typed fields. inflate builds the tree and passes its
 * root to bind, which looks up four children by id and returns an instance only when all are
 * present. The root field is the layout root itself, taken by cast rather than by lookup, so it is
 * the same object getRoot returns. A missing child ends binding with a NullPointerException naming
 * its id.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.shapeloadingview.ShapeLoadingView;

public final class ActivityRemoteconfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView im;

  /**
   * Same object as rootView, offered as a public field beside getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeLoadingView tvLog;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivityRemoteconfigBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView im, @NonNull FrameLayout root, @NonNull ShapeLoadingView tvLog,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.im = im;
    this.root = root;
    this.tvLog = tvLog;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so that bind gets the layout root rather
    // than the parent that LayoutInflater would return.
    View root = inflater.inflate(R.layout.activity_remoteconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteconfigBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.im;
      AppCompatImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a child search, since findChildViewById looks only
      // below the root. A root that is not a FrameLayout throws ClassCastException here, before
      // tv_log is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_log;
      ShapeLoadingView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityRemoteconfigBinding((FrameLayout) rootView, im, root, tvLog, tvTitle,
          tvVersion);
    }
    // id still holds the first id that was not found, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
