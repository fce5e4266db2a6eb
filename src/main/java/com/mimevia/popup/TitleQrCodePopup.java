/*
 * Centered dialog that shows a title, expandable text, a tip and a QR code rendered from
 * codecontent, with buttons to confirm, cancel, copy or share. The QR bitmap is built in the
 * constructor at size 400 with the app icon embedded, and onCreate only binds views and listeners
 * to it. With a Callback, cancel reports "cancel" and closes, while confirm reports "confirm" and
 * leaves the dialog open. Without one, confirm saves the QR image as a JPEG under the share folder
 * instead. The content text is what gets copied or shared.
 */
package com.mimevia.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.androidjs.R;
import com.mimevia.constant.Constants;
import com.mimevia.utils.Callback;
import com.mimevia.utils.CodeUtils;
import com.mimevia.utils.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

/**
 * 描述：确定，取消
 */
public class TitleQrCodePopup extends CenterPopupView {
    private ImageView im_qrpic;
    private TextView tv_share_image, tv_share_text, tv_copy;
    private ExpandableTextView tv_content;
    /**
     * QR image made once per popup; the confirm and share-image actions write it to disk as
     * needed.
     */
    private Bitmap sacncodebitmap;
    private ImageButton bt_close;
    private AppCompatButton bt_cancel, bt_confirm;
    private AppCompatTextView tv_title, tv_tip;
    private String title, content, tig, confirm, cancel, codecontent, historyurl, downloadurl;
    private Callback mCallback;
    private ProgressBar progressBar;
    private ConstraintLayout back;
    private Drawable backdrawable;

    /**
     * Leaves mCallback null, so confirm saves the QR image rather than reporting.
     */
    public TitleQrCodePopup(Context context, String title, String content,
            String codecontent, String tig,
            String confirm, String cancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.tig = tig;
        this.confirm = confirm;
        this.cancel = cancel;
        this.codecontent = codecontent;
        sacncodebitmap = CodeUtils
                .createQRCode(codecontent, 400,
                        ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()));
    }

    public TitleQrCodePopup(Context context, String title, String content,
            String codecontent, String tig,
            String confirm, String cancel, Callback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.codecontent = codecontent;
        this.tig = tig;
        this.confirm = confirm;
        this.cancel = cancel;
        sacncodebitmap = CodeUtils.createQRCode(codecontent, 400, ImageUtils.drawable2Bitmap(
                AppUtils.getAppIcon()));
        mCallback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_title_qrcode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = (AppCompatTextView) contentView.findViewById(R.id.tv_title);
        tv_content = (ExpandableTextView) contentView.findViewById(R.id.tv_content);
        tv_tip = (AppCompatTextView) contentView.findViewById(R.id.tv_tip);
        im_qrpic = (ImageView) contentView.findViewById(R.id.im_qrcode);
        tv_share_text = (TextView) contentView.findViewById(R.id.tv_share_text);
        tv_share_image = (TextView) contentView.findViewById(R.id.tv_share_image);
        tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        bt_cancel = (AppCompatButton) contentView.findViewById(R.id.bt_cancel);
        bt_confirm = (AppCompatButton) contentView.findViewById(R.id.bt_confirm);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_tip.setText(tig);
        bt_cancel.setText(cancel);
        bt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports before dismissing, so the callback runs while the popup is still
                // showing.
                if (mCallback != null) {
                    mCallback.call("cancel");
                }
                dismiss();
            }
        });
        bt_confirm.setText(confirm);
        bt_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a callback the confirm tap is only reported; the popup is not dismissed
                // here.
                if (mCallback != null) {
                    mCallback.call("confirm");
                } else {
                    // Storage permission gates the save; without it the code only requests
                    // permission, so the user has to tap confirm again after granting.
                    if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // The file name comes from the title; for example, title Invite gives
                        // sharepath/Invite.jpg, and the share-image action writes the same path.
                        String path = Constants.sharepath + File.separator + title + ".jpg";
                        if (ImageUtils
                                .save(sacncodebitmap, path, Bitmap.CompressFormat.JPEG)) {
                            // A media-scan broadcast for the saved file makes it visible to
                            // gallery apps, and the toast then shows the path.
                            getContext().sendBroadcast(new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(new File(path))));
                            ToastUtils
                                    .showLong(getContext().getString(R.string.saveimgto, path));
                        } else {
                            ToastUtils.showLong(R.string.saveimgerr);
                        }

                    } else {
                        PermissionUtils
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .request();
                    }
                }
            }
        });
        tv_share_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the content to the clipboard as well as opening the system share sheet
                // with it.
                ClipboardUtils.copyText(content);
                getContext()
                        .startActivity(IntentUtils
                                .getShareTextIntent(TitleQrCodePopup.this.content));
            }
        });
        tv_share_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a file, so the bitmap is written first, and a failed save shows
                // the error toast instead of sharing.
                String path = Constants.sharepath + File.separator + title + ".jpg";
                if (ImageUtils.save(sacncodebitmap, path, Bitmap.CompressFormat.JPEG)) {
                    Intent shareTextImageIntent = IntentUtils
                            .getShareTextImageIntent(content, path);
                    getContext().startActivity(shareTextImageIntent);
                } else {
                    ToastUtils.showLong(R.string.saveimgerr);
                }

            }
        });
        tv_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(content);
                ToastUtils.showLong(R.string.copyed);
            }
        });
        // Shows the bitmap built in the constructor.
        im_qrpic.setImageBitmap(sacncodebitmap);
    }


}
