/*
 * Form for one tag: title, description, URL and account credentials, with buttons to check, add
 * and save. With no item, the check and add buttons build a new one through checktag; with an item
 * given, its values fill the fields and a save button rewrites the stored copy through savetag.
 * checktag copies the fields into the shared tagItem. When the URL starts with "http", it fetches
 * scripts from it off the main thread, then stores the tag or asks first, depending on the result.
 * Stored tags go through Pref, and dialogs report empty or failed fetches.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.network.AppConfigManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TagEditView extends LinearLayout {
    /**
     * Null until an item is passed in or checktag creates one; the check, add and save paths all
     * write into this same object.
     */
    TagItem tagItem;
    TextInputEditText title;
    TextInputEditText desc;
    TextInputEditText url;
    TextInputEditText checkuser;
    TextInputEditText checkuserpassword;
    AppCompatButton btcheck;
    AppCompatButton btadd;
    AppCompatButton btsave;
    public TagEditView(Context context) {
        super(context);
        initview(context,null);
    }

    /**
     * tagItem is set before initview, because initview decides from it whether the save button
     * shows and whether the fields are filled.
     */
    public TagEditView(Context context, TagItem item) {
        super(context);
        tagItem =item;
        initview(context,null);
    }
    public TagEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initview(context,attrs);
    }


    private void initview(Context context, AttributeSet attrs) {
        inflate(context, R.layout.dialog_edit_tag,  this);
        title  =  findViewById(R.id.title);
        desc =  findViewById(R.id.desc);
        url = findViewById(R.id.url);
        checkuser = findViewById(R.id.checkuser);
        checkuserpassword =findViewById(R.id.checkuserpassword);
        btcheck  = findViewById(R.id.btcheck);
        btadd  =findViewById(R.id.btadd);
        btsave = findViewById(R.id.btsave);
        // Only the item constructor reaches here with tagItem set, so views built from code
        // without an item, or from XML, get no save button.
        if(tagItem!=null) {
            btsave.setVisibility(VISIBLE);
            btsave.setOnClickListener(v-> {
                savetag();
            });
        } else {
            btsave.setVisibility(GONE);
        }
        btcheck.setOnClickListener(v-> {
            checktag(false);
        });
        btadd.setOnClickListener(v->{
            addtag();
        });
        if(tagItem!=null) {
            showTagData();
        }
    }

    /**
     * Unlike checktag, this copies every field, blanks included, and stores the item without any
     * URL check.
     */
    private void savetag() {
        // The stored copy is found by its old name, so it goes before the fields are copied.
        Pref.deleteLocalSelfTags(tagItem);
        tagItem.setName(title.getText().toString());
        tagItem.setDesc(desc.getText().toString());
        tagItem.setData(url.getText().toString().trim());
        tagItem.setAccount(checkuser.getText().toString().trim());
        tagItem.setPassword(checkuserpassword.getText().toString().trim());
        Pref.addLocalTag(tagItem);
    }

    private void showTagData() {
        title.setText(tagItem.getName());
        desc.setText(tagItem.getDesc());
        url.setText(tagItem.getData());
        checkuser.setText(tagItem.getAccount());
        checkuserpassword.setText(tagItem.getPassword());
    }

    private void addtag() {
        checktag(true);
    }


    /**
     * isadd is true from the add button and false from the check button. The title is required;
     * description, account and password are copied only when non-empty, so a blank field leaves
     * the item's earlier value in place.
     */
    private void checktag(Boolean isadd) {
        if(tagItem ==null) {
            // The item is created even when the title check below fails, so the next attempt
            // reuses this object.
            tagItem  = new TagItem();
        }
        if(TextUtils.isEmpty(title.getText().toString())) {
            ToastUtils.make().setBgColor(Color.RED).show(R.string.inputscriptagname);
            return;
        }
        tagItem.setName(title.getText().toString());
        if(!TextUtils.isEmpty(desc.getText().toString())) {
            tagItem.setDesc(desc.getText().toString());
        }
        if(!TextUtils.isEmpty(checkuser.getText().toString())) {
            tagItem.setAccount(checkuser.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(checkuserpassword.getText().toString())) {
            tagItem.setPassword(checkuserpassword.getText().toString().trim());
        }
        // With no URL, the check button does nothing more, while the add button asks for
        // confirmation before storing the tag without one.
        if (TextUtils.isEmpty(url.getText().toString())) {
            //不是添加情况下不需要校验
            if (isadd) {
                MaterialDialog builder = new MaterialDialog.Builder(ActivityUtils.getTopActivity())
                        .title(R.string.alter)
                        .content(R.string.hint_tag_no_url_or_add)
                        .autoDismiss(true)
                        .positiveText(R.string.confirm_add)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                Pref.addLocalTag(tagItem);
                            }
                        })
                        .build();
                builder.show();
            }
        } else {
            tagItem.setData(url.getText().toString().trim());
            // A URL not starting with "http" stops here: the fields are copied into tagItem, but
            // nothing is stored or shown.
            if(tagItem.getData().startsWith("http")) {
                // The request runs on the IO scheduler and results arrive on the main thread,
                // where the dialogs are shown.
                AppConfigManager.INSTANCE.getScripts(tagItem.getData(), null,1,100)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Script>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<Script> scripts) {
                                if(scripts!=null) {
                                    if(scripts.size()>0) {
                                        // On success the check button stores nothing and shows
                                        // nothing; only the add button stores the tag.
                                        if(isadd) {
                                            Pref.addLocalTag(tagItem);
                                        }
                                    } else {
                                        // An empty list offers to add the tag anyway, for the
                                        // check button as well as the add button.
                                        EmptyScriptsAlter();
                                    }
                                } else {
                                    EmptyScriptsAlter();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                // A null error shows no dialog.
                                if(e!=null) {
                                    errscriptAlt(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    private void errscriptAlt(String message) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.scriptsourceverifyederr)
                .content(message)
                .build().show();
    }

    /**
     * Confirming stores the current tagItem; cancel only closes the dialog.
     */
    private void EmptyScriptsAlter() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.alter)
                .content(R.string.scriptsourceverifypwd)
                .positiveText(R.string.confirm_add)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Pref.addLocalTag(tagItem);
                    }
                })
                .onNegative((dialog, which) -> {

                })
                .build().show();
    }

}
