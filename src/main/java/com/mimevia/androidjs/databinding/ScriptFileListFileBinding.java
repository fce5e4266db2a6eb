/*
 * Gives typed access to the views of the script_file_list_file layout, a LinearLayout root holding
 * ten views found by ID. These are a CheckBoxCompat, the IconImageView first_char, the TextViews
 * desc, edittime and name, the ImageViews edit, more, run and timer, and a LinearLayout item.
 * inflate builds the tree and passes its root to bind. bind looks up the ten views in a fixed
 * order and returns one binding holding them, or throws, naming the first one that is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.CheckBoxCompat;
import com.mimevia.core.widget.IconImageView;

public final class ScriptFileListFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView edittime;

  @NonNull
  public final IconImageView firstChar;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView run;

  @NonNull
  public final ImageView timer;

  private ScriptFileListFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxCompat check,
      @NonNull TextView desc, @NonNull ImageView edit, @NonNull TextView edittime,
      @NonNull IconImageView firstChar, @NonNull LinearLayout item, @NonNull ImageView more,
      @NonNull AppCompatTextView name, @NonNull ImageView run, @NonNull ImageView timer) {
    this.rootView = rootView;
    this.check = check;
    this.desc = desc;
    this.edit = edit;
    this.edittime = edittime;
    this.firstChar = firstChar;
    this.item = item;
    this.more = more;
    this.name = name;
    this.run = run;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes the root's layout parameters, and
    // the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.script_file_list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being searched, so a break leaves it on the missing one. For example,
      // if first_char is absent, the exception names first_char and the lookups for item through
      // timer are skipped.
      id = R.id.check;
      CheckBoxCompat check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edittime;
      TextView edittime = ViewBindings.findChildViewById(rootView, id);
      if (edittime == null) {
        break missingId;
      }

      id = R.id.first_char;
      IconImageView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.item;
      // findChildViewById checks only descendants, so an item ID placed on the root itself would
      // be reported missing here.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.run;
      ImageView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScriptFileListFileBinding((LinearLayout) rootView, check, desc, edit, edittime,
          firstChar, item, more, name, run, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
