/*
 * Wraps an inflated holder_script_sample layout in an object that holds its CardView root and
 * eighteen child views as typed final fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing root to bind. Both paths end in bind, which looks up
 * every child by id and only then calls the private constructor. Because construction happens only
 * after every lookup succeeds, no field is ever null. A layout lacking any required id makes bind
 * throw instead of returning a partial binding.
 */
package com.mimevia.androidjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.XXDrawableTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

/**
 * A view Binding class for the holder_script_sample layout file.
 * <p>
 * Provides direct references to all views that have IDs.
 */
public final class HolderScriptSampleBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to CardView, so a root of another type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, since bind creates
   * an instance only after finding all eighteen views.
   */
  @NonNull
  public final AppCompatButton btDownload;

  @NonNull
  public final AppCompatImageView imRun;

  @NonNull
  public final XXDrawableTextView itCoin;

  @NonNull
  public final XXDrawableTextView itComment;

  @NonNull
  public final XXDrawableTextView itDownload;

  @NonNull
  public final XXDrawableTextView itMore;

  @NonNull
  public final XXDrawableTextView itPassword;

  @NonNull
  public final XXDrawableTextView itTimer;

  @NonNull
  public final XXDrawableTextView itVideo;

  @NonNull
  public final LinearLayoutCompat llAdvice;

  @NonNull
  public final LinearLayoutCompat llTool;

  @NonNull
  public final AppCompatTextView tvAuthor;

  /**
   * Typed as the library's ExpandableTextView rather than a plain text view, so the assignment in
   * bind throws ClassCastException if the layout puts another view type under tv_desc.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUpdatetime;

  /**
   * Private so instances come only from bind, which guarantees the non-null arguments; it only
   * stores them.
   */
  private HolderScriptSampleBinding(@NonNull CardView rootView, @NonNull AppCompatButton btDownload,
      @NonNull AppCompatImageView imRun, @NonNull XXDrawableTextView itCoin,
      @NonNull XXDrawableTextView itComment, @NonNull XXDrawableTextView itDownload,
      @NonNull XXDrawableTextView itMore, @NonNull XXDrawableTextView itPassword,
      @NonNull XXDrawableTextView itTimer, @NonNull XXDrawableTextView itVideo,
      @NonNull LinearLayoutCompat llAdvice, @NonNull LinearLayoutCompat llTool,
      @NonNull AppCompatTextView tvAuthor, @NonNull ExpandableTextView tvDesc,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScreen, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUpdatetime) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.imRun = imRun;
    this.itCoin = itCoin;
    this.itComment = itComment;
    this.itDownload = itDownload;
    this.itMore = itMore;
    this.itPassword = itPassword;
    this.itTimer = itTimer;
    this.itVideo = itVideo;
    this.llAdvice = llAdvice;
    this.llTool = llTool;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvScreen = tvScreen;
    this.tvType = tvType;
    this.tvUpdatetime = tvUpdatetime;
  }

  /**
   * Returns the CardView itself, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static HolderScriptSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToParent false so it only supplies layout params for the root,
   * and addView is then called by hand when asked. Passing attachToParent true therefore needs a
   * non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static HolderScriptSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_script_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order inside the labeled block. The first lookup that returns null
   * breaks out with id still holding that view's id.
   */
  @NonNull
  public static HolderScriptSampleBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path in one step.
    // For example, if bt_download is found but im_run is not, the break leaves id equal to
    // R.id.im_run and the later ids are never looked up.
    missingId: {
      id = R.id.bt_download;
      AppCompatButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.im_run;
      AppCompatImageView imRun = ViewBindings.findChildViewById(rootView, id);
      if (imRun == null) {
        break missingId;
      }

      id = R.id.it_coin;
      XXDrawableTextView itCoin = ViewBindings.findChildViewById(rootView, id);
      if (itCoin == null) {
        break missingId;
      }

      id = R.id.it_comment;
      XXDrawableTextView itComment = ViewBindings.findChildViewById(rootView, id);
      if (itComment == null) {
        break missingId;
      }

      id = R.id.it_download;
      XXDrawableTextView itDownload = ViewBindings.findChildViewById(rootView, id);
      if (itDownload == null) {
        break missingId;
      }

      id = R.id.it_more;
      XXDrawableTextView itMore = ViewBindings.findChildViewById(rootView, id);
      if (itMore == null) {
        break missingId;
      }

      id = R.id.it_password;
      XXDrawableTextView itPassword = ViewBindings.findChildViewById(rootView, id);
      if (itPassword == null) {
        break missingId;
      }

      id = R.id.it_timer;
      XXDrawableTextView itTimer = ViewBindings.findChildViewById(rootView, id);
      if (itTimer == null) {
        break missingId;
      }

      id = R.id.it_video;
      XXDrawableTextView itVideo = ViewBindings.findChildViewById(rootView, id);
      if (itVideo == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayoutCompat llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayoutCompat llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      AppCompatTextView tvUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new HolderScriptSampleBinding((CardView) rootView, btDownload, imRun, itCoin,
          itComment, itDownload, itMore, itPassword, itTimer, itVideo, llAdvice, llTool, tvAuthor,
          tvDesc, tvLevel, tvName, tvScreen, tvType, tvUpdatetime);
    }
    // Turns the numeric id of the first missing view into its resource name so the message names
    // the view, as in the im_run case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
