/*
 * Gives typed access to the views of the remoteview_screenrecordservice layout: a FrameLayout root
 * holding a stop button, the ImageView im_appicon and the TextViews tv_title and tv_content.
 * inflate builds the tree and passes its root to bind. bind finds the four children by ID in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first one
 * that is absent.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class RemoteviewScreenrecordserviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btStop;

  @NonNull
  public final ImageView imAppicon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private RemoteviewScreenrecordserviceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btStop, @NonNull ImageView imAppicon, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btStop = btStop;
    this.imAppicon = imAppicon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewScreenrecordserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewScreenrecordserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added to parent below, which needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.remoteview_screenrecordservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteviewScreenrecordserviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run bt_stop, im_appicon, tv_content, tv_title in that order. A null at any step
      // leaves the block with id still set to that step's ID.
      id = R.id.bt_stop;
      Button btStop = ViewBindings.findChildViewById(rootView, id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.im_appicon;
      ImageView imAppicon = ViewBindings.findChildViewById(rootView, id);
      if (imAppicon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new RemoteviewScreenrecordserviceBinding((FrameLayout) rootView, btStop, imAppicon,
          tvContent, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
