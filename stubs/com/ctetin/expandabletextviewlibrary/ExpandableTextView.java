// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView whose
// setContent text is cut to a few lines with a "展开" link; the link expands it, "收起" folds it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;
    private static final String ELLIPSIS = "... ";
    private static final String EXPAND = "展开";
    private static final String FOLD = " 收起";
    private static final int LINK_COLOR = Color.parseColor("#FF3F7CF5");

    private String content;
    private boolean expanded;
    private int laidOutWidth = -1;
    private boolean rendering;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows content folded to the first lines; the whole text is one tap away. */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        this.expanded = false;
        laidOutWidth = -1;
        render();
    }

    /** Plain setText from outside leaves the folding mode. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!rendering) content = null;
        super.setText(text, type);
    }

    private void show(CharSequence text) {
        rendering = true;
        try {
            setText(text);
        } finally {
            rendering = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (content != null && w != laidOutWidth) post(this::render);
    }

    private void render() {
        if (content == null) return;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            // not measured yet: show it whole; onSizeChanged folds it
            show(content);
            return;
        }
        laidOutWidth = getWidth();
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= LIMIT_LINES) {
            setMovementMethod(null);
            show(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content);
            appendLink(text, FOLD);
        } else {
            int end = layout.getLineEnd(LIMIT_LINES - 1);
            float room = layout.getLineWidth(LIMIT_LINES - 1);
            float needed = paint.measureText(ELLIPSIS + EXPAND);
            int lineStart = layout.getLineStart(LIMIT_LINES - 1);
            // drop characters from the last shown line until the link fits after them
            while (end > lineStart && (room + needed > width || Character.isWhitespace(content.charAt(end - 1)))) {
                end--;
                room = paint.measureText(content, lineStart, end);
            }
            text.append(content, 0, end).append(ELLIPSIS);
            appendLink(text, EXPAND);
        }
        show(text);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private void appendLink(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
