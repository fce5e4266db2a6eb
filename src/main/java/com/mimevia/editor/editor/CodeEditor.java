package com.mimevia.editor.editor;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mimevia.core.edit.Editor;
import com.mimevia.editor.completion.CodeCompletion;
import com.mimevia.editor.completion.CodeCompletions;
import com.mimevia.editor.databinding.CodeEditorBinding;
import com.mimevia.editor.model.editor.EditorTheme;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The code editor view (layout code_editor holds its CodeEditText): the Editor operations (undo and
 * redo, insert, cursor moves, find and replace with plain text or regular expressions, jump to a
 * line), the saved-state mark, code completion and beautifying. Rows and columns count from 0.
 */
public class CodeEditor extends FrameLayout implements Editor {

    private static final int MAX_HISTORY = 300;
    /**
     * Typing within this time (ms) in one run of word characters is undone as one step.
     */
    private static final long MERGE_TIME = 1500;

    private CodeEditorBinding mBinding;
    private CodeEditText mCodeEditText;
    private TextHistory mHistory;
    private CursorChangeCallback mCursorChangeCallback;
    private String mDir;
    private String mSavedText = "";
    private String mLastQuery;
    private boolean mLastRegex;
    private JsBeautifier mJsBeautifier;

    public CodeEditor(Context context) {
        super(context);
        init();
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = CodeEditorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mCodeEditText = mBinding.codeEditText;
        mHistory = new TextHistory();
        mCodeEditText.addTextChangedListener(mHistory);
        mCodeEditText.setOnSelectionChangedListener((selStart, selEnd) -> notifyCursorChange());
    }

    public CodeEditText getCodeEditText() {
        return mCodeEditText;
    }

    public void setTheme(EditorTheme theme) {
        mCodeEditText.setTheme(theme);
    }

    public EditorTheme getTheme() {
        return mCodeEditText.getTheme();
    }

    public void setCursorChangeCallback(CursorChangeCallback callback) {
        mCursorChangeCallback = callback;
    }

    private void notifyCursorChange() {
        if (mCursorChangeCallback == null) {
            return;
        }
        Editable text = mCodeEditText.getText();
        int cursor = Math.max(0, mCodeEditText.getSelectionStart());
        if (text == null) {
            return;
        }
        int lineStart = cursor;
        while (lineStart > 0 && text.charAt(lineStart - 1) != '\n') {
            lineStart--;
        }
        mCursorChangeCallback.onCursorChange(wordBefore(text, cursor), mCodeEditText.getCursorLine(), cursor - lineStart);
    }

    /**
     * The identifier (with the "a.b." path before it) that ends at offset, e.g. "console.lo".
     */
    static String wordBefore(CharSequence text, int offset) {
        int start = offset;
        while (start > 0) {
            char c = text.charAt(start - 1);
            if (JsTokenizer.isIdentifierPart(c) || c == '.') {
                start--;
            } else {
                break;
            }
        }
        return text.subSequence(start, offset).toString();
    }

    // ---- Editor ----

    @Override
    public void undo() {
        mHistory.undo();
    }

    @Override
    public void redo() {
        mHistory.redo();
    }

    public boolean canUndo() {
        return mHistory.canUndo();
    }

    public boolean canRedo() {
        return mHistory.canRedo();
    }

    /**
     * Loads text; the undo history starts anew.
     */
    @Override
    public void setText(String text) {
        mHistory.suspend();
        try {
            mCodeEditText.setText(text == null ? "" : text);
        } finally {
            mHistory.resume();
        }
        mHistory.clear();
        mCodeEditText.applySyntaxColors();
    }

    @Override
    public String getText() {
        Editable text = mCodeEditText.getText();
        return text == null ? "" : text.toString();
    }

    @Override
    public void insert(int offset, String text) {
        Editable editable = mCodeEditText.getText();
        if (editable == null || text == null) {
            return;
        }
        offset = Math.max(0, Math.min(offset, editable.length()));
        editable.insert(offset, text);
    }

    /**
     * Replaces the selection (or inserts at the cursor) with text; the cursor ends after it.
     */
    @Override
    public void insert(String text) {
        Editable editable = mCodeEditText.getText();
        if (editable == null || text == null) {
            return;
        }
        int start = Math.max(0, Math.min(mCodeEditText.getSelectionStart(), mCodeEditText.getSelectionEnd()));
        int end = Math.max(0, Math.max(mCodeEditText.getSelectionStart(), mCodeEditText.getSelectionEnd()));
        editable.replace(start, end, text);
        mCodeEditText.setSelection(Math.min(start + text.length(), editable.length()));
    }

    @Override
    public void up() {
        Layout layout = mCodeEditText.getLayout();
        if (layout != null) {
            Selection.moveUp(mCodeEditText.getText(), layout);
        }
    }

    @Override
    public void down() {
        Layout layout = mCodeEditText.getLayout();
        if (layout != null) {
            Selection.moveDown(mCodeEditText.getText(), layout);
        }
    }

    @Override
    public void left() {
        Layout layout = mCodeEditText.getLayout();
        if (layout != null) {
            Selection.moveLeft(mCodeEditText.getText(), layout);
        }
    }

    @Override
    public void right() {
        Layout layout = mCodeEditText.getLayout();
        if (layout != null) {
            Selection.moveRight(mCodeEditText.getText(), layout);
        }
    }

    private static Pattern compile(String what, boolean regex) throws CheckedPatternSyntaxException {
        try {
            return regex ? Pattern.compile(what, Pattern.MULTILINE) : Pattern.compile(Pattern.quote(what));
        } catch (PatternSyntaxException e) {
            throw new CheckedPatternSyntaxException(e);
        }
    }

    /**
     * Replaces every match in one step (undone as one).
     */
    @Override
    public void replaceAll(String what, String with, boolean regex) throws CheckedPatternSyntaxException {
        if (what == null || what.isEmpty()) {
            return;
        }
        Pattern pattern = compile(what, regex);
        String text = getText();
        String replacement = with == null ? "" : with;
        String result;
        try {
            result = pattern.matcher(text).replaceAll(regex ? replacement : Matcher.quoteReplacement(replacement));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // a bad group reference in the replacement
            throw new CheckedPatternSyntaxException(new PatternSyntaxException(e.getMessage(), with, -1));
        }
        if (!result.equals(text)) {
            int cursor = mCodeEditText.getSelectionStart();
            mCodeEditText.getText().replace(0, text.length(), result);
            mCodeEditText.setSelection(Math.max(0, Math.min(cursor, result.length())));
        }
    }

    /**
     * Replaces the next match from the start of the selection (from the text start when none is
     * after it) and selects the replacement.
     */
    @Override
    public void replace(String what, String with, boolean regex) throws CheckedPatternSyntaxException {
        if (what == null || what.isEmpty()) {
            return;
        }
        Pattern pattern = compile(what, regex);
        String text = getText();
        Matcher matcher = pattern.matcher(text);
        int from = Math.max(0, Math.min(mCodeEditText.getSelectionStart(), mCodeEditText.getSelectionEnd()));
        if (!matcher.find(from) && !matcher.find(0)) {
            return;
        }
        int start = matcher.start();
        int end = matcher.end();
        String replacement = with == null ? "" : with;
        if (regex) {
            StringBuffer sb = new StringBuffer();
            try {
                matcher.appendReplacement(sb, replacement);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                throw new CheckedPatternSyntaxException(new PatternSyntaxException(e.getMessage(), with, -1));
            }
            replacement = sb.substring(start);
        }
        mCodeEditText.getText().replace(start, end, replacement);
        mCodeEditText.setSelection(start, start + replacement.length());
        mLastQuery = what;
        mLastRegex = regex;
    }

    /**
     * Selects the next match after the selection, going round to the text start.
     */
    @Override
    public void find(String query, boolean regex) throws CheckedPatternSyntaxException {
        mLastQuery = query;
        mLastRegex = regex;
        findNext();
    }

    /**
     * Repeats the last search forwards; false when nothing matches.
     */
    public boolean findNext() throws CheckedPatternSyntaxException {
        if (mLastQuery == null || mLastQuery.isEmpty()) {
            return false;
        }
        Matcher matcher = compile(mLastQuery, mLastRegex).matcher(getText());
        int from = Math.max(0, Math.max(mCodeEditText.getSelectionStart(), mCodeEditText.getSelectionEnd()));
        if (!matcher.find(from) && !matcher.find(0)) {
            return false;
        }
        select(matcher.start(), matcher.end());
        return true;
    }

    /**
     * Repeats the last search backwards; false when nothing matches.
     */
    public boolean findPrev() throws CheckedPatternSyntaxException {
        if (mLastQuery == null || mLastQuery.isEmpty()) {
            return false;
        }
        String text = getText();
        Matcher matcher = compile(mLastQuery, mLastRegex).matcher(text);
        int before = Math.max(0, Math.min(mCodeEditText.getSelectionStart(), mCodeEditText.getSelectionEnd()));
        int lastStart = -1;
        int lastEnd = -1;
        int lastAny = -1;
        int lastAnyEnd = -1;
        int pos = 0;
        while (pos <= text.length() && matcher.find(pos)) {
            if (matcher.start() < before) {
                lastStart = matcher.start();
                lastEnd = matcher.end();
            }
            lastAny = matcher.start();
            lastAnyEnd = matcher.end();
            pos = matcher.end() > matcher.start() ? matcher.end() : matcher.end() + 1;
        }
        if (lastStart < 0) {
            // none before the selection: go round to the last one
            lastStart = lastAny;
            lastEnd = lastAnyEnd;
        }
        if (lastStart < 0) {
            return false;
        }
        select(lastStart, lastEnd);
        return true;
    }

    private void select(int start, int end) {
        mCodeEditText.requestFocus();
        mCodeEditText.setSelection(start, end);
    }

    @Override
    public void jumpTo(int row, int column) {
        mCodeEditText.requestFocus();
        mCodeEditText.setSelection(mCodeEditText.getOffset(row, column));
    }

    @Override
    public void markTextAsSaved() {
        mSavedText = getText();
    }

    /**
     * Whether the text differs from the one last marked as saved.
     */
    public boolean isTextChanged() {
        return !mSavedText.equals(getText());
    }

    @Override
    public String getDir() {
        return mDir;
    }

    /**
     * The folder of the edited file (pickers start there, relative paths are made from it).
     */
    public void setDir(String dir) {
        mDir = dir;
    }

    // ---- debugging ----

    /**
     * Highlights line (from 0) as the one where the debugger stopped; -1 clears it.
     */
    public void setDebuggingLine(int line) {
        mCodeEditText.setDebuggingLine(line);
    }

    // ---- completion and beautify ----

    /**
     * Puts the index-th completion in: it replaces the word being typed (from completions.getFrom()
     * to the cursor) or, for symbols, goes in at the cursor.
     */
    public void applyCompletion(CodeCompletions completions, int index) {
        if (completions == null || index < 0 || index >= completions.size()) {
            return;
        }
        CodeCompletion completion = completions.get(index);
        Editable editable = mCodeEditText.getText();
        if (editable == null) {
            return;
        }
        int cursor = Math.max(0, mCodeEditText.getSelectionStart());
        int from = completions.getFrom();
        if (from < 0 || from > cursor) {
            insert(completion.getInsertText());
        } else {
            editable.replace(from, cursor, completion.getInsertText());
            mCodeEditText.setSelection(Math.min(from + completion.getInsertText().length(), editable.length()));
        }
    }

    /**
     * Formats the whole text (one undo step); the cursor stays on its line. callback may be null.
     */
    public void beautifyCode(JsBeautifier.Callback callback) {
        if (mJsBeautifier == null) {
            mJsBeautifier = new JsBeautifier("engine/js-beautify");
        }
        final String original = getText();
        final int line = mCodeEditText.getCursorLine();
        mJsBeautifier.beautify(original, new JsBeautifier.Callback() {
            @Override
            public void onSuccess(String s) {
                // leave it when the text changed while formatting
                if (original.equals(getText()) && !s.equals(original)) {
                    mCodeEditText.getText().replace(0, original.length(), s);
                    mCodeEditText.setSelection(mCodeEditText.getOffset(line, 0));
                }
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
            }
        });
    }

    /**
     * Undo and redo steps, recorded from the edits of the text.
     */
    private class TextHistory implements TextWatcher {

        private final class Edit {
            final int start;
            String before;
            String after;
            long time;

            Edit(int start, String before, String after, long time) {
                this.start = start;
                this.before = before;
                this.after = after;
                this.time = time;
            }
        }

        private final Deque<Edit> mUndo = new ArrayDeque<>();
        private final Deque<Edit> mRedo = new ArrayDeque<>();
        private int mSuspended;
        private String mBefore;

        void suspend() {
            mSuspended++;
        }

        void resume() {
            mSuspended--;
        }

        void clear() {
            mUndo.clear();
            mRedo.clear();
        }

        boolean canUndo() {
            return !mUndo.isEmpty();
        }

        boolean canRedo() {
            return !mRedo.isEmpty();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (mSuspended == 0) {
                mBefore = s.subSequence(start, start + count).toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mSuspended > 0 || mBefore == null) {
                return;
            }
            String after = s.subSequence(start, start + count).toString();
            long now = System.currentTimeMillis();
            Edit last = mUndo.peek();
            if (last != null && mBefore.isEmpty() && last.before.isEmpty() && isWord(after)
                    && isWord(last.after) && last.start + last.after.length() == start
                    && now - last.time < MERGE_TIME) {
                last.after = last.after + after;
                last.time = now;
            } else {
                mUndo.push(new Edit(start, mBefore, after, now));
                while (mUndo.size() > MAX_HISTORY) {
                    mUndo.removeLast();
                }
            }
            mBefore = null;
            mRedo.clear();
        }

        private boolean isWord(String s) {
            if (s.isEmpty()) {
                return false;
            }
            for (int i = 0; i < s.length(); i++) {
                if (!JsTokenizer.isIdentifierPart(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        void undo() {
            Edit edit = mUndo.poll();
            if (edit == null) {
                return;
            }
            apply(edit.start, edit.after.length(), edit.before);
            mRedo.push(edit);
        }

        void redo() {
            Edit edit = mRedo.poll();
            if (edit == null) {
                return;
            }
            apply(edit.start, edit.before.length(), edit.after);
            mUndo.push(edit);
        }

        private void apply(int start, int length, String text) {
            Editable editable = mCodeEditText.getText();
            if (editable == null) {
                return;
            }
            int end = Math.min(editable.length(), start + length);
            start = Math.min(start, end);
            suspend();
            try {
                editable.replace(start, end, text);
            } finally {
                resume();
            }
            mCodeEditText.setSelection(Math.min(start + text.length(), editable.length()));
        }
    }
}
