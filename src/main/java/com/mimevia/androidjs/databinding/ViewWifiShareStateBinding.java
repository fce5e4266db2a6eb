/*
 * Finds and holds the four TextViews of the view_wifi_share_state layout under a RelativeLayout
 * root. inflate creates the layout and passes the root to bind. bind looks up mTvWifiIp,
 * mTvWifiName, tv_content and tvRetry in that order, and builds the binding only if all four
 * exist.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;

public final class ViewWifiShareStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvWifiIp;

  @NonNull
  public final TextView mTvWifiName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  private ViewWifiShareStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvWifiIp,
      @NonNull TextView mTvWifiName, @NonNull TextView tvContent, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.mTvWifiIp = mTvWifiIp;
    this.mTvWifiName = mTvWifiName;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiShareStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWifiShareStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wifi_share_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWifiShareStateBinding bind(@NonNull View rootView) {
    int id;
    // The IDs in this layout mix naming styles (mTvWifiIp, tv_content, tvRetry), and each must
    // match the layout exactly; if tv_content is missing, id ends on R.id.tv_content and tvRetry
    // is never looked up.
    missingId: {
      id = R.id.mTvWifiIp;
      TextView mTvWifiIp = ViewBindings.findChildViewById(rootView, id);
      if (mTvWifiIp == null) {
        break missingId;
      }

      id = R.id.mTvWifiName;
      TextView mTvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (mTvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException if it
      // is not.
      return new ViewWifiShareStateBinding((RelativeLayout) rootView, mTvWifiIp, mTvWifiName,
          tvContent, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
