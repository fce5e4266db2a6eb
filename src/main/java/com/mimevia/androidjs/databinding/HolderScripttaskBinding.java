/*
 * Binds the holder_scripttask layout, whose CardView root holds a delete image, an on/off switch
 * and three text views. inflate creates the view tree and hands the root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all five exist, so callers can use
 * every field without null checks.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

/**
 * A view Binding class for the holder_scripttask layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class HolderScripttaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imDelete;

  /**
   * If the view under sw_open is not a SwitchCompat, the assignment in bind throws
   * ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final SwitchCompat swOpen;

  @NonNull
  public final AppCompatTextView tvNexttime;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderScripttaskBinding(@NonNull CardView rootView, @NonNull ImageView imDelete,
      @NonNull SwitchCompat swOpen, @NonNull AppCompatTextView tvNexttime,
      @NonNull AppCompatTextView tvSet, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.swOpen = swOpen;
    this.tvNexttime = tvNexttime;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderScripttaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so the binding is built the
   * same way whether or not it is attached. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static HolderScripttaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_scripttask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderScripttaskBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break reports the right one. For example, with
    // im_delete and sw_open present but tv_nexttime absent, the exception names tv_nexttime.
    missingId: {
      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.sw_open;
      SwitchCompat swOpen = ViewBindings.findChildViewById(rootView, id);
      if (swOpen == null) {
        break missingId;
      }

      id = R.id.tv_nexttime;
      AppCompatTextView tvNexttime = ViewBindings.findChildViewById(rootView, id);
      if (tvNexttime == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderScripttaskBinding((CardView) rootView, imDelete, swOpen, tvNexttime, tvSet,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
