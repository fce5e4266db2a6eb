package com.mimevia.editor.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Splits JavaScript source into tokens for the syntax colours, the code completion and the
 * beautifier. It never fails: an unterminated string ends at the line end, an unterminated
 * comment or template literal at the end of the text, and an unknown character becomes a
 * one-character punctuator. Whitespace is not returned; each token counts the line breaks in the
 * whitespace before it instead.
 */
public class JsTokenizer {

    public static final int WORD = 1;
    public static final int KEYWORD = 2;
    public static final int NUMBER = 3;
    public static final int STRING = 4;
    public static final int TEMPLATE = 5;
    public static final int REGEX = 6;
    public static final int LINE_COMMENT = 7;
    public static final int BLOCK_COMMENT = 8;
    public static final int PUNCTUATOR = 9;

    public static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "async", "await", "break", "case", "catch", "class", "const", "continue", "debugger",
            "default", "delete", "do", "else", "export", "extends", "false", "finally", "for",
            "function", "if", "import", "in", "instanceof", "let", "new", "null", "return",
            "static", "super", "switch", "this", "throw", "true", "try", "typeof", "undefined",
            "var", "void", "while", "with", "yield"));

    /**
     * Keywords after which a '/' starts a regular expression rather than a division.
     */
    private static final Set<String> REGEX_AFTER_KEYWORDS = new HashSet<>(Arrays.asList(
            "return", "typeof", "instanceof", "in", "of", "new", "delete", "void", "throw", "case",
            "do", "else", "yield", "await"));

    /**
     * Punctuators, longest first so that the first match is the longest.
     */
    private static final String[] PUNCTUATORS = {
            ">>>=", "...", "===", "!==", "**=", "<<=", ">>=", ">>>", "&&=", "||=", "??=",
            "=>", "==", "!=", "<=", ">=", "&&", "||", "??", "?.", "++", "--", "+=", "-=", "*=",
            "/=", "%=", "&=", "|=", "^=", "**", "<<", ">>"
    };

    public static class Token {
        public final int type;
        public final int start;
        public final int end;
        public final String text;
        /**
         * Line breaks between the previous token (or the text start) and this one.
         */
        public final int newlinesBefore;

        Token(int type, int start, int end, String text, int newlinesBefore) {
            this.type = type;
            this.start = start;
            this.end = end;
            this.text = text;
            this.newlinesBefore = newlinesBefore;
        }

        public boolean is(String s) {
            return (type == PUNCTUATOR || type == KEYWORD || type == WORD) && text.equals(s);
        }

        public boolean isComment() {
            return type == LINE_COMMENT || type == BLOCK_COMMENT;
        }

        @Override
        public String toString() {
            return type + ":" + text;
        }
    }

    private final String mSource;
    private final int mLength;
    private int mPos;

    public JsTokenizer(CharSequence source) {
        mSource = source == null ? "" : source.toString();
        mLength = mSource.length();
    }

    public static List<Token> tokenize(CharSequence source) {
        return new JsTokenizer(source).tokenize();
    }

    public List<Token> tokenize() {
        List<Token> tokens = new ArrayList<>();
        Token lastSignificant = null;
        mPos = 0;
        while (true) {
            int newlines = skipWhitespace();
            if (mPos >= mLength) {
                break;
            }
            Token token = next(lastSignificant, newlines);
            tokens.add(token);
            if (!token.isComment()) {
                lastSignificant = token;
            }
        }
        return tokens;
    }

    private int skipWhitespace() {
        int newlines = 0;
        while (mPos < mLength) {
            char c = mSource.charAt(mPos);
            if (c == '\n') {
                newlines++;
            } else if (!(Character.isWhitespace(c) || c == '\u00a0' || c == '\ufeff')) {
                break;
            }
            mPos++;
        }
        return newlines;
    }

    private Token next(Token lastSignificant, int newlines) {
        int start = mPos;
        char c = mSource.charAt(mPos);
        char n = mPos + 1 < mLength ? mSource.charAt(mPos + 1) : '\0';
        int type;
        if (c == '/' && n == '/') {
            mPos = indexOrEnd('\n', mPos);
            type = LINE_COMMENT;
        } else if (c == '/' && n == '*') {
            int end = mSource.indexOf("*/", mPos + 2);
            mPos = end < 0 ? mLength : end + 2;
            type = BLOCK_COMMENT;
        } else if (c == '"' || c == '\'') {
            mPos = scanString(mPos);
            type = STRING;
        } else if (c == '`') {
            mPos = scanTemplate(mPos);
            type = TEMPLATE;
        } else if (isDigit(c) || (c == '.' && isDigit(n))) {
            mPos = scanNumber(mPos);
            type = NUMBER;
        } else if (isIdentifierStart(c) || (c == '#' && isIdentifierStart(n))) {
            mPos++;
            while (mPos < mLength && isIdentifierPart(mSource.charAt(mPos))) {
                mPos++;
            }
            String word = mSource.substring(start, mPos);
            type = KEYWORDS.contains(word) ? KEYWORD : WORD;
        } else if (c == '/' && regexAllowed(lastSignificant) && scanRegex(mPos) > 0) {
            mPos = scanRegex(mPos);
            type = REGEX;
        } else {
            mPos += punctuatorLength(mPos);
            type = PUNCTUATOR;
        }
        return new Token(type, start, mPos, mSource.substring(start, mPos), newlines);
    }

    private int indexOrEnd(char c, int from) {
        int i = mSource.indexOf(c, from);
        return i < 0 ? mLength : i;
    }

    /**
     * End (exclusive) of the string literal starting at the quote at pos; a line break that is
     * not escaped ends an unterminated string.
     */
    private int scanString(int pos) {
        char quote = mSource.charAt(pos);
        int i = pos + 1;
        while (i < mLength) {
            char c = mSource.charAt(i);
            if (c == '\\') {
                i += 2;
                continue;
            }
            if (c == quote) {
                return i + 1;
            }
            if (c == '\n') {
                return i;
            }
            i++;
        }
        return mLength;
    }

    /**
     * End (exclusive) of the template literal starting at the backtick at pos, skipping the
     * expressions in ${...} (which may hold strings and templates of their own).
     */
    private int scanTemplate(int pos) {
        int i = pos + 1;
        while (i < mLength) {
            char c = mSource.charAt(i);
            if (c == '\\') {
                i += 2;
            } else if (c == '`') {
                return i + 1;
            } else if (c == '$' && i + 1 < mLength && mSource.charAt(i + 1) == '{') {
                i = scanTemplateExpression(i + 2);
            } else {
                i++;
            }
        }
        return mLength;
    }

    private int scanTemplateExpression(int pos) {
        int depth = 1;
        int i = pos;
        while (i < mLength) {
            char c = mSource.charAt(i);
            if (c == '"' || c == '\'') {
                i = scanString(i);
            } else if (c == '`') {
                i = scanTemplate(i);
            } else if (c == '{') {
                depth++;
                i++;
            } else if (c == '}') {
                depth--;
                i++;
                if (depth == 0) {
                    return i;
                }
            } else {
                i++;
            }
        }
        return mLength;
    }

    private int scanNumber(int pos) {
        int i = pos;
        char c = mSource.charAt(i);
        if (c == '0' && i + 1 < mLength && "xXbBoO".indexOf(mSource.charAt(i + 1)) >= 0) {
            i += 2;
            while (i < mLength && (Character.digit(mSource.charAt(i), 16) >= 0 || mSource.charAt(i) == '_')) {
                i++;
            }
        } else {
            while (i < mLength && (isDigit(mSource.charAt(i)) || mSource.charAt(i) == '_')) {
                i++;
            }
            if (i < mLength && mSource.charAt(i) == '.') {
                i++;
                while (i < mLength && (isDigit(mSource.charAt(i)) || mSource.charAt(i) == '_')) {
                    i++;
                }
            }
            if (i < mLength && (mSource.charAt(i) == 'e' || mSource.charAt(i) == 'E')) {
                int j = i + 1;
                if (j < mLength && (mSource.charAt(j) == '+' || mSource.charAt(j) == '-')) {
                    j++;
                }
                if (j < mLength && isDigit(mSource.charAt(j))) {
                    i = j;
                    while (i < mLength && isDigit(mSource.charAt(i))) {
                        i++;
                    }
                }
            }
        }
        if (i < mLength && mSource.charAt(i) == 'n') {
            i++;
        }
        return i;
    }

    private static boolean regexAllowed(Token last) {
        if (last == null) {
            return true;
        }
        switch (last.type) {
            case WORD:
            case NUMBER:
            case STRING:
            case TEMPLATE:
            case REGEX:
                return false;
            case KEYWORD:
                return REGEX_AFTER_KEYWORDS.contains(last.text);
            case PUNCTUATOR:
                return !(last.text.equals(")") || last.text.equals("]") || last.text.equals("}")
                        || last.text.equals("++") || last.text.equals("--"));
            default:
                return true;
        }
    }

    /**
     * End (exclusive) of the regular expression literal starting at pos with its flags, or -1
     * when the line ends before the closing slash.
     */
    private int scanRegex(int pos) {
        int i = pos + 1;
        boolean inClass = false;
        while (i < mLength) {
            char c = mSource.charAt(i);
            if (c == '\n') {
                return -1;
            }
            if (c == '\\') {
                i += 2;
                continue;
            }
            if (c == '[') {
                inClass = true;
            } else if (c == ']') {
                inClass = false;
            } else if (c == '/' && !inClass) {
                i++;
                while (i < mLength && Character.isLetter(mSource.charAt(i))) {
                    i++;
                }
                return i;
            }
            i++;
        }
        return -1;
    }

    private int punctuatorLength(int pos) {
        for (String p : PUNCTUATORS) {
            if (mSource.startsWith(p, pos)) {
                // "a?.5:1" is a conditional, not optional chaining
                if (p.equals("?.") && pos + 2 < mLength && isDigit(mSource.charAt(pos + 2))) {
                    return 1;
                }
                return p.length();
            }
        }
        return 1;
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isIdentifierStart(char c) {
        return c == '$' || c == '_' || Character.isLetter(c);
    }

    public static boolean isIdentifierPart(char c) {
        return c == '$' || c == '_' || Character.isLetterOrDigit(c) || c == '\u200c' || c == '\u200d';
    }
}
