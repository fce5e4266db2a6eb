/*
 * Bottom popup showing a title and summary, with a run button that, when a script string is
 * present, passes it to AppActionRunner.runAppEvent and then closes.
 */
package com.mimevia.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.ArticlesItem;
import com.mimevia.config.bean.script.Script;
import com.mimevia.event.AppActionRunner;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class TitleContentBottomPopup extends BottomPopupView {
    private AppCompatTextView title, content;
    private String mTitle, mSummary;
    private AppCompatButton run;
    private ArticlesItem mArticlesItem;
    /**
     * Action string for the run button: the article's script field, Gson JSON of a Script, or null
     * for the two-text constructor, which therefore hides the button.
     */
    private String script;

    public TitleContentBottomPopup(Context context, ArticlesItem articlesItem) {
        super(context);
        mArticlesItem = articlesItem;
        mTitle = articlesItem.getTitle();
        mSummary = mArticlesItem.getSummary();
        script = mArticlesItem.script;
    }

    public TitleContentBottomPopup(Context context, String mTitle, String mSummary) {
        super(context);
        this.mTitle = mTitle;
        this.mSummary = mSummary;
    }

    public TitleContentBottomPopup(Context context, String mTitle, String mSummary,
            Script script) {
        super(context);
        this.mTitle = mTitle;
        this.mSummary = mSummary;
        this.script = GsonUtils.toJson(script);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_title_content;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 90% of screen height; for example, 2000 px becomes 1800.
        return (int) (ScreenUtils.getScreenHeight() * 0.9d);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = (AppCompatTextView) findViewById(R.id.tv_title);
        content = (AppCompatTextView) findViewById(R.id.tv_content);
        title.setText(mTitle);
        content.setText(mSummary);
        findViewById(R.id.im_close).setOnClickListener(view -> dismiss());
        run = (AppCompatButton) findViewById(R.id.bt_run);
        // Null and empty strings both hide the button, and no listener is attached then.
        if (TextUtils.isEmpty(script)) {
            run.setVisibility(GONE);
        } else {
            run.setOnClickListener(view -> {
                AppActionRunner.runAppEvent(getContext(), script);
                dismiss();
            });
        }
    }
}
