package com.mimevia.editor.completion;

import android.text.TextUtils;

import com.mimevia.editor.editor.JsTokenizer;
import com.mimevia.editor.editor.JsTokenizer.Token;
import com.mimevia.editor.model.indices.ModuleItem;
import com.mimevia.editor.model.indices.PropertiesItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Completions for the word before the cursor: after "name." the members of the module "name" (from
 * the function index) and the names the text uses after "name."; otherwise keywords, the global
 * names of the index and the identifiers of the text. Nothing inside strings and comments.
 */
public class JsCompletionProvider {

    private static final int MAX_COMPLETIONS = 40;

    private final Set<String> mGlobals = new HashSet<>();
    private final Map<String, Set<String>> mMembers = new HashMap<>();

    /**
     * Takes the global names and module members of the function index.
     */
    public void setModules(List<ModuleItem> modules) {
        mGlobals.clear();
        mMembers.clear();
        if (modules == null) {
            return;
        }
        for (ModuleItem module : modules) {
            String name = module.getName();
            if (!TextUtils.isEmpty(name) && JsTokenizer.isIdentifierStart(name.charAt(0))) {
                mGlobals.add(name);
            }
            for (PropertiesItem property : module.getProperties()) {
                String key = TextUtils.isEmpty(property.getKey()) ? property.getName() : property.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (Boolean.TRUE.equals(property.getGlobal())) {
                    mGlobals.add(key);
                } else if (!TextUtils.isEmpty(name)) {
                    Set<String> members = mMembers.get(name);
                    if (members == null) {
                        members = new HashSet<>();
                        mMembers.put(name, members);
                    }
                    members.add(key);
                }
            }
        }
    }

    public void addGlobals(Collection<String> names) {
        mGlobals.addAll(names);
    }

    /**
     * Completions at cursor, or null when there is nothing to complete there.
     */
    public CodeCompletions getCompletions(CharSequence text, int cursor) {
        if (text == null || cursor < 0 || cursor > text.length()) {
            return null;
        }
        int start = cursor;
        while (start > 0 && JsTokenizer.isIdentifierPart(text.charAt(start - 1))) {
            start--;
        }
        String prefix = text.subSequence(start, cursor).toString();
        boolean member = start > 0 && text.charAt(start - 1) == '.';
        if (prefix.isEmpty() && !member) {
            return null;
        }
        List<Token> tokens = JsTokenizer.tokenize(text);
        for (Token token : tokens) {
            if (token.start < cursor && cursor <= token.end && token.start != start) {
                int type = token.type;
                if (type == JsTokenizer.STRING || type == JsTokenizer.TEMPLATE || type == JsTokenizer.REGEX
                        || type == JsTokenizer.LINE_COMMENT || type == JsTokenizer.BLOCK_COMMENT) {
                    return null;
                }
            }
        }
        Set<String> candidates = new LinkedHashSet<>();
        if (member) {
            String object = objectBefore(text, start - 1);
            Set<String> members = mMembers.get(object);
            if (members != null) {
                candidates.addAll(members);
            }
            for (int i = 2; i < tokens.size(); i++) {
                Token t = tokens.get(i);
                if (t.start != start && t.type == JsTokenizer.WORD && tokens.get(i - 1).is(".")
                        && tokens.get(i - 2).text.equals(object)) {
                    candidates.add(t.text);
                }
            }
        } else {
            candidates.addAll(JsTokenizer.KEYWORDS);
            candidates.addAll(mGlobals);
            for (Token t : tokens) {
                if (t.type == JsTokenizer.WORD && t.start != start) {
                    candidates.add(t.text);
                }
            }
        }
        List<String> matches = new ArrayList<>();
        String lower = prefix.toLowerCase();
        for (String candidate : candidates) {
            if (!candidate.equals(prefix) && candidate.toLowerCase().startsWith(lower)) {
                matches.add(candidate);
            }
        }
        Collections.sort(matches, (a, b) -> {
            boolean ca = a.startsWith(prefix);
            boolean cb = b.startsWith(prefix);
            if (ca != cb) {
                return ca ? -1 : 1;
            }
            if (a.length() != b.length()) {
                return a.length() - b.length();
            }
            return a.compareTo(b);
        });
        List<CodeCompletion> completions = new ArrayList<>();
        for (String match : matches) {
            if (completions.size() >= MAX_COMPLETIONS) {
                break;
            }
            completions.add(new CodeCompletion(match));
        }
        if (completions.isEmpty()) {
            return null;
        }
        return new CodeCompletions(start, completions);
    }

    private static String objectBefore(CharSequence text, int dot) {
        int end = dot;
        int start = end;
        while (start > 0 && JsTokenizer.isIdentifierPart(text.charAt(start - 1))) {
            start--;
        }
        return text.subSequence(start, end).toString();
    }
}
