/*
 * Binds the view_settingpref layout, whose root is a LinearLayoutCompat with three required
 * LinearLayoutCompat children. inflate creates the layout, optionally attaches it to a parent, and
 * passes the new root to bind. bind finds each child by id and throws on the first one that is
 * missing.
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

import com.mimevia.androidjs.R;

public final class ViewSettingprefBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat exit;

  @NonNull
  public final LinearLayoutCompat scriptsetting;

  @NonNull
  public final LinearLayoutCompat setting;

  private ViewSettingprefBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat exit, @NonNull LinearLayoutCompat scriptsetting,
      @NonNull LinearLayoutCompat setting) {
    this.rootView = rootView;
    this.exit = exit;
    this.scriptsetting = scriptsetting;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewSettingprefBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: because there is no parent, the root element's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewSettingprefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false, so root is always the inflated view, never the parent. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.view_settingpref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewSettingprefBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so an early break reports the missing view. If exit is
    // missing, scriptsetting and setting are never searched.
    missingId: {
      id = R.id.exit;
      LinearLayoutCompat exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.scriptsetting;
      LinearLayoutCompat scriptsetting = ViewBindings.findChildViewById(rootView, id);
      if (scriptsetting == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayoutCompat setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // All three children were found; the cast requires rootView itself to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new ViewSettingprefBinding((LinearLayoutCompat) rootView, exit, scriptsetting, setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
