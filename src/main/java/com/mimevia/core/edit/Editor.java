/*
 * Contract for a text editor: reading, setting and inserting text, undo and redo, cursor moves,
 * find and replace with optional regex, jumping to a row and column, and marking the text saved.
 */
package com.mimevia.core.edit;

import java.util.regex.PatternSyntaxException;

public interface Editor {

    public void undo();

    public void redo();

    /**
     * Wraps the unchecked PatternSyntaxException so the regex search methods declare a bad pattern
     * as a checked failure that callers must handle.
     */
    public static class CheckedPatternSyntaxException extends Exception {
        public CheckedPatternSyntaxException(PatternSyntaxException e) {
            super(e);
        }
    }

    public void setText(String text);

    public String getText();

    public void insert(int offset, String text);

    public void insert(String text);

    public void up();

    public void down();

    public void left();

    public void right();

    void replaceAll(String what, String with, boolean regex) throws CheckedPatternSyntaxException;

    void replace(String what, String with, boolean regex) throws CheckedPatternSyntaxException;

    void find(String query, boolean regex) throws CheckedPatternSyntaxException;

    public void jumpTo(int row, int column);

    public void markTextAsSaved();


    public interface CursorChangeCallback {

        public void onCursorChange(String auto_completion, int row, int column);

    }

    public String getDir();
}
