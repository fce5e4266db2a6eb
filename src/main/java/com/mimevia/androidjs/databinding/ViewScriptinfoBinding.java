/*
 * Holds typed references to the eight required views of the view_scriptinfo layout, whose root is
 * a ConstraintLayout. The inflate overloads create that layout, optionally add it to a parent, and
 * hand its root to bind. bind resolves each child by id in a fixed order and returns a binding
 * only if all eight are present; otherwise it throws, naming the first absent id. The fields are
 * final and set once in the private constructor.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ViewScriptinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final AppCompatTextView tvarticle;

  @NonNull
  public final AppCompatTextView tvauthor;

  @NonNull
  public final AppCompatTextView tvcoin;

  /**
   * The layout's tvdesc view must be an ExpandableTextView: the generic lookup result is assigned
   * to this type, so any other widget class throws ClassCastException in bind.
   */
  @NonNull
  public final ExpandableTextView tvdesc;

  @NonNull
  public final AppCompatTextView tvname;

  @NonNull
  public final AppCompatTextView tvtag;

  @NonNull
  public final AppCompatTextView tvvideo;

  private ViewScriptinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imIcon,
      @NonNull AppCompatTextView tvarticle, @NonNull AppCompatTextView tvauthor,
      @NonNull AppCompatTextView tvcoin, @NonNull ExpandableTextView tvdesc,
      @NonNull AppCompatTextView tvname, @NonNull AppCompatTextView tvtag,
      @NonNull AppCompatTextView tvvideo) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.tvarticle = tvarticle;
    this.tvauthor = tvauthor;
    this.tvcoin = tvcoin;
    this.tvdesc = tvdesc;
    this.tvname = tvname;
    this.tvtag = tvtag;
    this.tvvideo = tvvideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewScriptinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewScriptinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater compute the root's layout parameters
    // from parent without adding it; addView below does the adding when attachToParent asks for
    // it. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_scriptinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewScriptinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, with im_icon and tvarticle present but tvauthor
    // missing, the break happens with id equal to R.id.tvauthor, and no later id is tried.
    missingId: {
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.tvarticle;
      AppCompatTextView tvarticle = ViewBindings.findChildViewById(rootView, id);
      if (tvarticle == null) {
        break missingId;
      }

      id = R.id.tvauthor;
      AppCompatTextView tvauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvauthor == null) {
        break missingId;
      }

      id = R.id.tvcoin;
      AppCompatTextView tvcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvcoin == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      ExpandableTextView tvdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesc == null) {
        break missingId;
      }

      id = R.id.tvname;
      AppCompatTextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtag;
      AppCompatTextView tvtag = ViewBindings.findChildViewById(rootView, id);
      if (tvtag == null) {
        break missingId;
      }

      id = R.id.tvvideo;
      AppCompatTextView tvvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvvideo == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is detected only after all eight children
      // have been found.
      return new ViewScriptinfoBinding((ConstraintLayout) rootView, imIcon, tvarticle, tvauthor,
          tvcoin, tvdesc, tvname, tvtag, tvvideo);
    }
    // id is the one left by the failed lookup, so the message names exactly one view even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
