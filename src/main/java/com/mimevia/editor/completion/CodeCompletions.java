package com.mimevia.editor.completion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of completions and the offset where the word they complete starts; -1 means they go in
 * at the cursor (symbols).
 */
public class CodeCompletions {

    private static final String[] SYMBOLS = {
            "(", ")", "{", "}", "[", "]", ";", ",", ".", "=", "\"", "'", "+", "-", "*", "/",
            "<", ">", "!", "&", "|", ":", "?", "_", "$", "%", "\t"
    };

    private final int mFrom;
    private final List<CodeCompletion> mCompletions;

    public CodeCompletions(int from, List<CodeCompletion> completions) {
        mFrom = from;
        mCompletions = completions == null ? Collections.<CodeCompletion>emptyList() : completions;
    }

    /**
     * The symbols of the symbol bar, put in at the cursor (the tab as four spaces).
     */
    public static CodeCompletions symbols() {
        List<CodeCompletion> list = new ArrayList<>();
        for (String symbol : SYMBOLS) {
            if (symbol.equals("\t")) {
                list.add(new CodeCompletion("Tab", "    "));
            } else {
                list.add(new CodeCompletion(symbol));
            }
        }
        return new CodeCompletions(-1, list);
    }

    public int getFrom() {
        return mFrom;
    }

    public int size() {
        return mCompletions.size();
    }

    public CodeCompletion get(int index) {
        return mCompletions.get(index);
    }

    public List<CodeCompletion> getCompletions() {
        return mCompletions;
    }
}
