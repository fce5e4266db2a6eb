/*
 * Gives typed access to a small RelativeLayout-rooted layout: a close text view, an advice
 * container, a title text view and a MultiWaveHeader wave view. inflate builds
 * R.layout.activity_voice_recog_content and passes the root to bind. bind finds the four children
 * by id in order, then either builds the object or throws naming the first absent id.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.scwang.wave.MultiWaveHeader;

public final class ActivityVoiceRecogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final TextView tvTitle;

  /**
   * MultiWaveHeader comes from the com.scwang.wave library. The view in the layout must be that
   * class or a subclass, otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MultiWaveHeader wave;

  private ActivityVoiceRecogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView close, @NonNull LinearLayout llAdvice, @NonNull TextView tvTitle,
      @NonNull MultiWaveHeader wave) {
    this.rootView = rootView;
    this.close = close;
    this.llAdvice = llAdvice;
    this.tvTitle = tvTitle;
    this.wave = wave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true,
    // parent must be non-null because it is added to just below.
    View root = inflater.inflate(R.layout.activity_voice_recog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecogContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first missing id. For example, if tv_title is absent the error names
    // tv_title, even when wave is missing too.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wave;
      MultiWaveHeader wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityVoiceRecogContentBinding((RelativeLayout) rootView, close, llAdvice,
          tvTitle, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
