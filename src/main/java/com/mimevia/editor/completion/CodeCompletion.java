package com.mimevia.editor.completion;

/**
 * One entry of the completion bar: the text shown and the text put into the code.
 */
public class CodeCompletion {

    private final String mHint;
    private final String mInsertText;

    public CodeCompletion(String hint, String insertText) {
        mHint = hint;
        mInsertText = insertText == null ? hint : insertText;
    }

    public CodeCompletion(String hint) {
        this(hint, hint);
    }

    public String getHint() {
        return mHint;
    }

    public String getInsertText() {
        return mInsertText;
    }

    @Override
    public String toString() {
        return mHint;
    }
}
