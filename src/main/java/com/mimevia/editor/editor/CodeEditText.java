package com.mimevia.editor.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatEditText;

import com.mimevia.editor.editor.JsTokenizer.Token;
import com.mimevia.editor.model.editor.EditorTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The text area of the code editor: JavaScript syntax colours from an EditorTheme, a gutter with
 * line numbers and breakpoints (a tap on a line number sets or clears one), the line of the cursor
 * and the line where the debugger stopped drawn highlighted. Lines never wrap; the text scrolls
 * both ways. Line numbers in its methods count from 0.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    public interface OnBreakpointsChangedListener {
        /**
         * The lines (from 0) that now hold a breakpoint, after a tap in the gutter or an edit that
         * moved them.
         */
        void onBreakpointsChanged(Set<Integer> lines);
    }

    /**
     * Marks the spans of the syntax colours, so that they can be told from other spans.
     */
    private static class SyntaxColorSpan extends ForegroundColorSpan {
        SyntaxColorSpan(int color) {
            super(color);
        }
    }

    private static class SyntaxStyleSpan extends StyleSpan {
        SyntaxStyleSpan(int style) {
            super(style);
        }
    }

    private static class SyntaxUnderlineSpan extends UnderlineSpan {
    }

    private static final long HIGHLIGHT_DELAY = 120;
    /**
     * Above this length the colours are left off (tokenizing on every edit would lag).
     */
    private static final int MAX_HIGHLIGHT_LENGTH = 500_000;

    private EditorTheme mTheme = EditorTheme.getDefault();
    private final Paint mLineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGutterPaint = new Paint();
    private final Paint mLineHighlightPaint = new Paint();
    private final Paint mDebuggingLinePaint = new Paint();
    private final Paint mBreakpointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TreeSet<Integer> mBreakpoints = new TreeSet<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHighlightTask = this::applySyntaxColors;
    private int mDebuggingLine = -1;
    private int mGutterWidth;
    private int mGutterDigits;
    private int mTouchSlop;
    private float mGutterDownX = -1;
    private float mGutterDownY;
    private boolean mHighlightEnabled = true;
    private OnSelectionChangedListener mOnSelectionChangedListener;
    private OnBreakpointsChangedListener mOnBreakpointsChangedListener;

    // line of the edit and lines removed by it, between beforeTextChanged and onTextChanged
    private int mEditLine;
    private int mRemovedLines;

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setTypeface(Typeface.MONOSPACE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setHorizontallyScrolling(true);
        setGravity(Gravity.TOP | Gravity.START);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mLineNumberPaint.setTypeface(Typeface.MONOSPACE);
        mLineNumberPaint.setTextAlign(Paint.Align.RIGHT);
        applyTheme();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!mBreakpoints.isEmpty() || mDebuggingLine >= 0) {
                    mEditLine = countLines(s, 0, start);
                    mRemovedLines = countLines(s, start, start + count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mBreakpoints.isEmpty() || mDebuggingLine >= 0) {
                    int delta = countLines(s, start, start + count) - mRemovedLines;
                    if (delta != 0) {
                        shiftLines(mEditLine, delta);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGutter();
                scheduleHighlight();
            }
        });
        updateGutter();
    }

    private static int countLines(CharSequence s, int start, int end) {
        int n = 0;
        end = Math.min(end, s.length());
        for (int i = Math.max(0, start); i < end; i++) {
            if (s.charAt(i) == '\n') {
                n++;
            }
        }
        return n;
    }

    /**
     * Moves the breakpoints below an edit on line editLine by delta lines; those on removed lines
     * go.
     */
    private void shiftLines(int editLine, int delta) {
        List<Integer> moved = new ArrayList<>();
        boolean changed = false;
        for (Integer line : new ArrayList<>(mBreakpoints)) {
            if (line <= editLine) {
                continue;
            }
            mBreakpoints.remove(line);
            changed = true;
            if (delta < 0 && line <= editLine - delta) {
                continue;
            }
            moved.add(line + delta);
        }
        mBreakpoints.addAll(moved);
        if (mDebuggingLine > editLine) {
            mDebuggingLine = delta < 0 && mDebuggingLine <= editLine - delta ? -1 : mDebuggingLine + delta;
        }
        if (changed) {
            notifyBreakpointsChanged();
        }
    }

    public EditorTheme getTheme() {
        return mTheme;
    }

    public void setTheme(EditorTheme theme) {
        mTheme = theme == null ? EditorTheme.getDefault() : theme;
        applyTheme();
        applySyntaxColors();
    }

    private void applyTheme() {
        setBackgroundColor(mTheme.getBackgroundColor());
        setTextColor(mTheme.getForegroundColor());
        setHighlightColor(mTheme.getSelectionColor());
        mLineNumberPaint.setColor(mTheme.getLineNumberColor());
        mGutterPaint.setColor(mTheme.getGutterColor());
        mLineHighlightPaint.setColor(mTheme.getLineHighlightColor());
        mDebuggingLinePaint.setColor(mTheme.getDebuggingLineColor());
        mBreakpointPaint.setColor(mTheme.getBreakpointColor());
        invalidate();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (mLineNumberPaint == null) {
            // called by the super constructor, before the fields exist
            return;
        }
        // the gutter follows the text size
        mGutterDigits = 0;
        updateGutter();
    }

    /**
     * Turns the syntax colours on or off.
     */
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
        applySyntaxColors();
    }

    private void scheduleHighlight() {
        mHandler.removeCallbacks(mHighlightTask);
        mHandler.postDelayed(mHighlightTask, HIGHLIGHT_DELAY);
    }

    /**
     * Colours the whole text now (edits do it by themselves after a short delay).
     */
    public void applySyntaxColors() {
        mHandler.removeCallbacks(mHighlightTask);
        Editable text = getText();
        if (text == null) {
            return;
        }
        for (Object span : text.getSpans(0, text.length(), SyntaxColorSpan.class)) {
            text.removeSpan(span);
        }
        for (Object span : text.getSpans(0, text.length(), SyntaxStyleSpan.class)) {
            text.removeSpan(span);
        }
        for (Object span : text.getSpans(0, text.length(), SyntaxUnderlineSpan.class)) {
            text.removeSpan(span);
        }
        if (!mHighlightEnabled || text.length() > MAX_HIGHLIGHT_LENGTH) {
            return;
        }
        List<Token> tokens = JsTokenizer.tokenize(text);
        int foreground = mTheme.getForegroundColor();
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            String scope = scopeOf(tokens, i);
            if (scope == null) {
                continue;
            }
            int color = mTheme.getTokenColor(scope);
            if (color != foreground) {
                text.setSpan(new SyntaxColorSpan(color), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int style = mTheme.getTokenTypefaceStyle(scope);
            if (style != Typeface.NORMAL) {
                text.setSpan(new SyntaxStyleSpan(style), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mTheme.isTokenUnderlined(scope)) {
                text.setSpan(new SyntaxUnderlineSpan(), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The theme scope of the i-th token (TextMate names as used by editor themes).
     */
    static String scopeOf(List<Token> tokens, int i) {
        Token token = tokens.get(i);
        Token prev = previousSignificant(tokens, i);
        boolean property = prev != null && prev.type == JsTokenizer.PUNCTUATOR
                && (prev.text.equals(".") || prev.text.equals("?."));
        switch (token.type) {
            case JsTokenizer.LINE_COMMENT:
            case JsTokenizer.BLOCK_COMMENT:
                return "comment";
            case JsTokenizer.STRING:
                return "string.quoted";
            case JsTokenizer.TEMPLATE:
                return "string.template";
            case JsTokenizer.REGEX:
                return "string.regexp";
            case JsTokenizer.NUMBER:
                return "constant.numeric";
            case JsTokenizer.KEYWORD:
                if (property) {
                    return followedByParen(tokens, i) ? "entity.name.function" : "variable.other.property";
                }
                switch (token.text) {
                    case "var":
                    case "let":
                    case "const":
                    case "function":
                    case "class":
                    case "async":
                    case "static":
                    case "extends":
                        return "storage.type";
                    case "true":
                    case "false":
                    case "null":
                    case "undefined":
                        return "constant.language";
                    case "this":
                    case "super":
                        return "variable.language";
                    case "new":
                    case "delete":
                    case "typeof":
                    case "instanceof":
                    case "in":
                    case "void":
                        return "keyword.operator";
                    default:
                        return "keyword.control";
                }
            case JsTokenizer.WORD:
                if (followedByParen(tokens, i)) {
                    return "entity.name.function";
                }
                if (token.text.equals("NaN") || token.text.equals("Infinity")) {
                    return "constant.language";
                }
                return property ? "variable.other.property" : "variable.other";
            case JsTokenizer.PUNCTUATOR:
                switch (token.text) {
                    case "(":
                    case ")":
                    case "[":
                    case "]":
                    case "{":
                    case "}":
                    case ",":
                    case ";":
                    case ".":
                        return "punctuation";
                    default:
                        return "keyword.operator";
                }
            default:
                return null;
        }
    }

    private static Token previousSignificant(List<Token> tokens, int i) {
        for (int j = i - 1; j >= 0; j--) {
            if (!tokens.get(j).isComment()) {
                return tokens.get(j);
            }
        }
        return null;
    }

    private static boolean followedByParen(List<Token> tokens, int i) {
        for (int j = i + 1; j < tokens.size(); j++) {
            Token t = tokens.get(j);
            if (!t.isComment()) {
                return t.type == JsTokenizer.PUNCTUATOR && t.text.equals("(");
            }
        }
        return false;
    }

    // ---- gutter: line numbers and breakpoints ----

    private void updateGutter() {
        int lines = Math.max(1, getLineCount());
        int digits = Math.max(2, String.valueOf(lines).length());
        mLineNumberPaint.setTextSize(getTextSize() * 0.85f);
        if (digits == mGutterDigits) {
            return;
        }
        mGutterDigits = digits;
        float density = getResources().getDisplayMetrics().density;
        float numberWidth = mLineNumberPaint.measureText("0") * digits;
        int marker = (int) (getTextSize() * 0.8f);
        mGutterWidth = (int) (marker + numberWidth + 10 * density);
        setPadding(mGutterWidth + (int) (6 * density), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public int getGutterWidth() {
        return mGutterWidth;
    }

    public Set<Integer> getBreakpoints() {
        return Collections.unmodifiableSet(new TreeSet<>(mBreakpoints));
    }

    public boolean hasBreakpoint(int line) {
        return mBreakpoints.contains(line);
    }

    public void setBreakpoint(int line, boolean enabled) {
        boolean changed = enabled ? mBreakpoints.add(line) : mBreakpoints.remove(line);
        if (changed) {
            invalidate();
            notifyBreakpointsChanged();
        }
    }

    public void toggleBreakpoint(int line) {
        setBreakpoint(line, !mBreakpoints.contains(line));
    }

    public void clearBreakpoints() {
        if (!mBreakpoints.isEmpty()) {
            mBreakpoints.clear();
            invalidate();
            notifyBreakpointsChanged();
        }
    }

    private void notifyBreakpointsChanged() {
        if (mOnBreakpointsChangedListener != null) {
            mOnBreakpointsChangedListener.onBreakpointsChanged(getBreakpoints());
        }
    }

    public void setOnBreakpointsChangedListener(OnBreakpointsChangedListener listener) {
        mOnBreakpointsChangedListener = listener;
    }

    /**
     * Highlights the line where the debugger stopped and scrolls it into view; -1 clears it.
     */
    public void setDebuggingLine(int line) {
        mDebuggingLine = line;
        if (line >= 0 && getLayout() != null && line < getLineCount()) {
            bringPointIntoView(getLayout().getLineStart(line));
        }
        invalidate();
    }

    public int getDebuggingLine() {
        return mDebuggingLine;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mOnSelectionChangedListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        invalidate();
        if (mOnSelectionChangedListener != null) {
            mOnSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    private int lineAtY(float y) {
        Layout layout = getLayout();
        if (layout == null) {
            return -1;
        }
        int v = (int) (y + getScrollY() - getTotalPaddingTop());
        if (v < 0 || v > layout.getHeight()) {
            return -1;
        }
        return layout.getLineForVertical(v);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < mGutterWidth) {
                    mGutterDownX = event.getX();
                    mGutterDownY = event.getY();
                    return true;
                }
                mGutterDownX = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mGutterDownX >= 0) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mGutterDownX >= 0) {
                    mGutterDownX = -1;
                    if (Math.abs(event.getY() - mGutterDownY) < mTouchSlop) {
                        int line = lineAtY(event.getY());
                        if (line >= 0) {
                            toggleBreakpoint(line);
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mGutterDownX >= 0) {
                    mGutterDownX = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        int paddingTop = getTotalPaddingTop();
        int width = getWidth();
        int height = getHeight();
        int firstLine = layout.getLineForVertical(Math.max(0, scrollY - paddingTop));
        int lastLine = layout.getLineForVertical(Math.max(0, scrollY + height - paddingTop));

        int selStart = getSelectionStart();
        if (selStart >= 0 && selStart == getSelectionEnd()) {
            int line = layout.getLineForOffset(selStart);
            canvas.drawRect(scrollX, paddingTop + layout.getLineTop(line), scrollX + width,
                    paddingTop + layout.getLineBottom(line), mLineHighlightPaint);
        }
        if (mDebuggingLine >= 0 && mDebuggingLine < layout.getLineCount()) {
            canvas.drawRect(scrollX, paddingTop + layout.getLineTop(mDebuggingLine), scrollX + width,
                    paddingTop + layout.getLineBottom(mDebuggingLine), mDebuggingLinePaint);
        }

        super.onDraw(canvas);

        // the gutter stays at the left edge while the text scrolls sideways under it
        canvas.drawRect(scrollX, scrollY, scrollX + mGutterWidth, scrollY + height, mGutterPaint);
        float numberRight = scrollX + mGutterWidth - 4 * getResources().getDisplayMetrics().density;
        float radius = getTextSize() * 0.3f;
        float markerX = scrollX + radius + 2 * getResources().getDisplayMetrics().density;
        for (int line = firstLine; line <= lastLine; line++) {
            int baseline = paddingTop + layout.getLineBaseline(line);
            if (mBreakpoints.contains(line)) {
                float cy = paddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                canvas.drawCircle(markerX, cy, radius, mBreakpointPaint);
            }
            canvas.drawText(String.valueOf(line + 1), numberRight, baseline, mLineNumberPaint);
        }
    }

    /**
     * Line (from 0) of the cursor.
     */
    public int getCursorLine() {
        Layout layout = getLayout();
        int sel = Math.max(0, getSelectionStart());
        if (layout == null) {
            return countLines(getText(), 0, sel);
        }
        return layout.getLineForOffset(sel);
    }

    /**
     * Offset of line (from 0) and column, both clamped to the text.
     */
    public int getOffset(int line, int column) {
        CharSequence text = getText();
        if (text == null) {
            return 0;
        }
        int offset = 0;
        for (int l = 0; l < line; l++) {
            int next = indexOf(text, '\n', offset);
            if (next < 0) {
                return text.length();
            }
            offset = next + 1;
        }
        int lineEnd = indexOf(text, '\n', offset);
        if (lineEnd < 0) {
            lineEnd = text.length();
        }
        return Math.min(offset + Math.max(0, column), lineEnd);
    }

    private static int indexOf(CharSequence s, char c, int from) {
        for (int i = from; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mHighlightTask);
        super.onDetachedFromWindow();
    }
}
