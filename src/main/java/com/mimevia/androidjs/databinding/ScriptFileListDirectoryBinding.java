/*
 * Gives typed access to the views of the script_file_list_directory layout. The CardView root
 * holds a CheckBoxCompat, the TextViews edittime and name, the ImageViews icon and more, and the
 * LinearLayout ll_filepage. inflate builds the tree and passes its root to bind, which finds those
 * six children by ID and returns one binding. The field item is the root itself, not a child.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.CheckBoxCompat;

public final class ScriptFileListDirectoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBoxCompat check;

  @NonNull
  public final TextView edittime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView item;

  @NonNull
  public final LinearLayout llFilepage;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  private ScriptFileListDirectoryBinding(@NonNull CardView rootView,
      @NonNull CheckBoxCompat check, @NonNull TextView edittime, @NonNull ImageView icon,
      @NonNull CardView item, @NonNull LinearLayout llFilepage, @NonNull ImageView more,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.edittime = edittime;
    this.icon = icon;
    this.item = item;
    this.llFilepage = llFilepage;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.script_file_list_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the missing view. If icon is absent,
      // the message names icon, and ll_filepage, more and name are not searched.
      id = R.id.check;
      CheckBoxCompat check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edittime;
      TextView edittime = ViewBindings.findChildViewById(rootView, id);
      if (edittime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only the root's descendants. The cast fails with ClassCastException if the root is not a
      // CardView.
      CardView item = (CardView) rootView;

      id = R.id.ll_filepage;
      LinearLayout llFilepage = ViewBindings.findChildViewById(rootView, id);
      if (llFilepage == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ScriptFileListDirectoryBinding((CardView) rootView, check, edittime, icon, item,
          llFilepage, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
