package com.mimevia.editor.editor;

import android.os.Handler;
import android.os.Looper;

import com.mimevia.editor.editor.JsTokenizer.Token;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Formats JavaScript code: one statement per line, blocks and object literals indented by four
 * spaces, braces in the "end of line" style, spaces around binary operators and after commas and
 * keywords. Line breaks that end statements written without semicolons are kept, and so is one
 * blank line out of a run of them; comments, strings, template and regular expression literals are
 * kept as they are.
 *
 * The formatting is done here in Java; assetPath names the asset folder of the script version of
 * js-beautify ("engine/js-beautify") that the callers pass, and is only kept.
 *
 * beautify runs on a worker thread. The callback comes on the looper of the calling thread when
 * it has one (the main thread for views), otherwise on the worker thread.
 */
public class JsBeautifier {

    public interface Callback {

        void onSuccess(String s);

        void onException(Exception e);
    }

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "JsBeautifier");
        t.setDaemon(true);
        return t;
    });

    private final String mAssetPath;
    private String mIndent = "    ";

    public JsBeautifier(String assetPath) {
        mAssetPath = assetPath;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    /**
     * The string used for one level of indentation (four spaces by default).
     */
    public void setIndent(String indent) {
        mIndent = indent;
    }

    public void beautify(final String code, final Callback callback) {
        Looper looper = Looper.myLooper();
        final Handler handler = looper == null ? null : new Handler(looper);
        sExecutor.execute(() -> {
            String result;
            try {
                result = beautify(code);
            } catch (Exception e) {
                deliver(handler, () -> callback.onException(e));
                return;
            }
            final String formatted = result;
            deliver(handler, () -> callback.onSuccess(formatted));
        });
    }

    private static void deliver(Handler handler, Runnable r) {
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    /**
     * Formats code on the calling thread.
     */
    public String beautify(String code) {
        if (code == null) {
            return "";
        }
        return new Formatter(JsTokenizer.tokenize(code), mIndent).format();
    }

    private static final int FRAME_BLOCK = 1;
    private static final int FRAME_OBJECT = 2;
    private static final int FRAME_SWITCH = 3;
    private static final int FRAME_PAREN = 4;
    private static final int FRAME_FOR = 5;
    private static final int FRAME_HEADER = 6;
    private static final int FRAME_BRACKET = 7;

    /**
     * Keywords followed by a space before "(".
     */
    private static final Set<String> SPACE_BEFORE_PAREN = new HashSet<>(Arrays.asList(
            "if", "for", "while", "switch", "catch", "with", "return", "typeof", "await", "yield",
            "in", "of", "instanceof", "delete", "void", "throw", "case", "else", "do", "new"));

    private static final Set<String> HEADER_KEYWORDS = new HashSet<>(Arrays.asList(
            "if", "while", "switch", "catch", "with"));

    /**
     * Tokens after which "{" opens an object literal (or a destructuring pattern) rather than a
     * block.
     */
    private static final Set<String> OBJECT_AFTER = new HashSet<>(Arrays.asList(
            "(", ",", ":", "=", "[", "?", "||", "&&", "??", "+", "return", "var", "let", "const",
            "import", "export", "yield", "await", "typeof", "...", "+=", "-=", "||=", "&&=",
            "??=", "==", "===", "!=", "!==", "<", ">", "in", "of", "case", "throw", "!"));

    /**
     * Operators written without spaces around them.
     */
    private static final Set<String> TIGHT = new HashSet<>(Arrays.asList(".", "?.", "!", "~", "..."));

    private static final class Frame {
        final int kind;
        final int indent;
        final int closeIndent;
        boolean isDo;
        boolean isSwitchHeader;
        boolean inCase;
        boolean caseLabel;
        int ternary;

        Frame(int kind, int indent, int closeIndent) {
            this.kind = kind;
            this.indent = indent;
            this.closeIndent = closeIndent;
        }

        boolean isStatementLevel() {
            return kind == FRAME_BLOCK || kind == FRAME_SWITCH;
        }
    }

    private static final class Formatter {
        private final List<Token> mTokens;
        private final String mIndentUnit;
        private final StringBuilder mOut = new StringBuilder();
        private final Deque<Frame> mFrames = new ArrayDeque<>();
        private boolean mLineStart = true;
        private int mLineIndent = 0;
        private Token mPrev;
        /**
         * Whether mPrev is a prefix operator (unary +, -, ++, --, !, ~, ...).
         */
        private boolean mPrevUnary;
        private int mLastClosedKind;
        private boolean mLastClosedDo;

        /**
         * Whether mPrev is a property name (the word after "." or "?.", keywords included).
         */
        private boolean mPrevProperty;
        /**
         * Set by the "while" of a do-while, whose condition ends the statement.
         */
        private boolean mDoWhile;

        Formatter(List<Token> tokens, String indentUnit) {
            mTokens = tokens;
            mIndentUnit = indentUnit;
            // the top level, never popped
            mFrames.push(new Frame(FRAME_BLOCK, 0, 0));
        }

        String format() {
            for (int i = 0; i < mTokens.size(); i++) {
                Token t = mTokens.get(i);
                Token next = i + 1 < mTokens.size() ? mTokens.get(i + 1) : null;
                if (t.isComment()) {
                    comment(t, next);
                    continue;
                }
                boolean skipNext = token(t, next);
                if (skipNext) {
                    i++;
                }
            }
            trimTrailing();
            return mOut.toString();
        }

        // ---- output helpers ----

        private Frame top() {
            return mFrames.peek();
        }

        private int level() {
            Frame f = top();
            return f.indent + (f.inCase ? 1 : 0);
        }

        private void trimTrailing() {
            int len = mOut.length();
            while (len > 0 && (mOut.charAt(len - 1) == ' ' || mOut.charAt(len - 1) == '\t' || mOut.charAt(len - 1) == '\n')) {
                len--;
            }
            mOut.setLength(len);
        }

        private void trimSpaces() {
            int len = mOut.length();
            while (len > 0 && (mOut.charAt(len - 1) == ' ' || mOut.charAt(len - 1) == '\t')) {
                len--;
            }
            mOut.setLength(len);
        }

        private void newline() {
            trimSpaces();
            if (mOut.length() > 0 && mOut.charAt(mOut.length() - 1) != '\n') {
                mOut.append('\n');
            }
            mLineStart = true;
        }

        private void blankLine() {
            newline();
            int len = mOut.length();
            if (len > 1 && !(mOut.charAt(len - 1) == '\n' && mOut.charAt(len - 2) == '\n')) {
                mOut.append('\n');
            }
        }

        /**
         * Undoes the line break just written, so a trailing comment stays on its line.
         */
        private void joinLine() {
            trimTrailing();
            mLineStart = mOut.length() == 0;
        }

        private void write(String s, int level) {
            if (mLineStart) {
                for (int i = 0; i < level; i++) {
                    mOut.append(mIndentUnit);
                }
                mLineIndent = level;
                mLineStart = false;
            }
            mOut.append(s);
        }

        private void write(String s) {
            write(s, level());
        }

        private void space() {
            if (mLineStart || mOut.length() == 0) {
                return;
            }
            char c = mOut.charAt(mOut.length() - 1);
            if (c != ' ' && c != '\n') {
                mOut.append(' ');
            }
        }

        // ---- classification ----

        private static boolean endsStatement(Token t) {
            if (t == null) {
                return false;
            }
            switch (t.type) {
                case JsTokenizer.WORD:
                case JsTokenizer.NUMBER:
                case JsTokenizer.STRING:
                case JsTokenizer.TEMPLATE:
                case JsTokenizer.REGEX:
                    return true;
                case JsTokenizer.KEYWORD:
                    return t.text.equals("this") || t.text.equals("super") || t.text.equals("true")
                            || t.text.equals("false") || t.text.equals("null") || t.text.equals("undefined")
                            || t.text.equals("break") || t.text.equals("continue") || t.text.equals("return")
                            || t.text.equals("debugger");
                case JsTokenizer.PUNCTUATOR:
                    return t.text.equals(")") || t.text.equals("]") || t.text.equals("}")
                            || t.text.equals("++") || t.text.equals("--");
                default:
                    return false;
            }
        }

        private static boolean startsStatement(Token t) {
            switch (t.type) {
                case JsTokenizer.PUNCTUATOR:
                    return t.text.equals("{") || t.text.equals("!") || t.text.equals("~")
                            || t.text.equals("++") || t.text.equals("--");
                case JsTokenizer.KEYWORD:
                    return !(t.text.equals("in") || t.text.equals("instanceof") || t.text.equals("else")
                            || t.text.equals("catch") || t.text.equals("finally"));
                default:
                    return true;
            }
        }

        private boolean isValue(Token t) {
            return t != null && endsStatement(t) && !(t.type == JsTokenizer.KEYWORD
                    && (t.text.equals("return") || t.text.equals("break") || t.text.equals("continue")
                    || t.text.equals("debugger")));
        }

        // ---- tokens ----

        private void comment(Token t, Token next) {
            if (t.newlinesBefore == 0 && mLineStart && mOut.length() > 0) {
                joinLine();
                space();
            } else if (t.newlinesBefore > 0 || mLineStart) {
                if (t.newlinesBefore > 1 && mOut.length() > 0) {
                    blankLine();
                } else {
                    newline();
                }
            } else {
                space();
            }
            write(t.text);
            if (t.type == JsTokenizer.LINE_COMMENT || (next != null && next.newlinesBefore > 0)) {
                newline();
            } else {
                mOut.append(' ');
            }
        }

        /**
         * Writes t; true when next was written too (the "}" of an empty "{}").
         */
        private boolean token(Token t, Token next) {
            Frame f = top();
            Token p = mPrev;
            String s = t.text;
            boolean punct = t.type == JsTokenizer.PUNCTUATOR;

            // line breaks of the source: statements without semicolons, wrapped argument lists,
            // chained calls and blank lines between statements
            boolean chain = false;
            if (t.newlinesBefore > 0 && p != null) {
                if (f.isStatementLevel() && endsStatement(p)
                        && (startsStatement(t) || (t.is("else") && !p.is("}")))
                        && !(t.is("while") && mLastClosedDo && p.is("}"))
                        && !(p.is(")") && (mLastClosedKind == FRAME_HEADER || mLastClosedKind == FRAME_FOR))) {
                    newline();
                } else if ((punct && (s.equals(".") || s.equals("?."))) && !mLineStart) {
                    newline();
                    chain = true;
                } else if ((f.kind == FRAME_PAREN || f.kind == FRAME_BRACKET) && p.is(",")) {
                    newline();
                }
            }
            if (mLineStart && t.newlinesBefore > 1 && mOut.length() > 0 && p != null && !p.is("{")
                    && !(punct && (s.equals("}") || s.equals(")") || s.equals("]")))) {
                blankLine();
            }

            boolean unary = false;
            if (punct) {
                switch (s) {
                    case "{":
                        return openBrace(t, next, p);
                    case "}":
                        closeBrace(next);
                        break;
                    case "(":
                    case "[":
                        open(s, p);
                        break;
                    case ")":
                    case "]":
                        close(s);
                        break;
                    case ";":
                        trimSpaces();
                        write(";");
                        if (f.kind == FRAME_FOR) {
                            if (next != null && !next.is(";") && !next.is(")")) {
                                mOut.append(' ');
                            }
                        } else if (next == null || !(next.type == JsTokenizer.LINE_COMMENT && next.newlinesBefore == 0)) {
                            newline();
                        }
                        break;
                    case ",":
                        trimSpaces();
                        write(",");
                        if (f.kind == FRAME_OBJECT) {
                            newline();
                        } else {
                            mOut.append(' ');
                        }
                        break;
                    case ":":
                        colon(f);
                        break;
                    case "?":
                        f.ternary++;
                        space();
                        write("?");
                        mOut.append(' ');
                        break;
                    case ".":
                    case "?.":
                        trimSpaces();
                        write(s, chain ? level() + 1 : level());
                        break;
                    default:
                        unary = operator(s, p, next);
                        break;
                }
            } else {
                word(t, p, f);
            }
            mPrevProperty = !punct && p != null && (p.is(".") || p.is("?."));
            mPrev = t;
            mPrevUnary = unary;
            return false;
        }

        private void word(Token t, Token p, Frame f) {
            mDoWhile = t.is("while") && p != null && p.is("}") && mLastClosedDo;
            if (f.kind == FRAME_SWITCH && (t.is("case") || t.is("default"))
                    && (p == null || !p.is("."))) {
                if (!mLineStart) {
                    newline();
                }
                f.inCase = false;
                f.caseLabel = true;
            } else if (p != null && !mLineStart && !(p.type == JsTokenizer.PUNCTUATOR
                    && (p.text.equals("(") || p.text.equals("[") || TIGHT.contains(p.text)))
                    && !mPrevUnary) {
                space();
            }
            write(t.text);
        }

        private boolean openBrace(Token t, Token next, Token p) {
            int kind;
            boolean isDo = false;
            if (p == null) {
                kind = FRAME_BLOCK;
            } else if (p.is(")") && mLastClosedKind == FRAME_HEADER && mLastClosedSwitch) {
                kind = FRAME_SWITCH;
            } else if (p.is(":") && top().kind == FRAME_SWITCH && top().inCase && mLineStart) {
                kind = FRAME_BLOCK;
            } else if (p.type == JsTokenizer.PUNCTUATOR && OBJECT_AFTER.contains(p.text)
                    || p.type == JsTokenizer.KEYWORD && OBJECT_AFTER.contains(p.text)) {
                kind = FRAME_OBJECT;
            } else {
                kind = FRAME_BLOCK;
                isDo = p.is("do");
            }
            if (p != null && !mLineStart && !(p.is("(") || p.is("[")) && !mPrevUnary) {
                space();
            }
            if (next != null && next.is("}") && next.type == JsTokenizer.PUNCTUATOR) {
                write("{}");
                mPrev = next;
                mPrevUnary = false;
                mLastClosedKind = kind;
                mLastClosedDo = isDo;
                afterClose(kind, null);
                return true;
            }
            write("{");
            Frame frame = new Frame(kind, mLineIndent + 1, mLineIndent);
            frame.isDo = isDo;
            mFrames.push(frame);
            if (next == null || !(next.type == JsTokenizer.LINE_COMMENT && next.newlinesBefore == 0)) {
                newline();
            }
            mPrev = t;
            mPrevUnary = false;
            return false;
        }

        private boolean mLastClosedSwitch;

        private void closeBrace(Token next) {
            Frame frame = pop("{");
            int kind = frame == null ? FRAME_BLOCK : frame.kind;
            newline();
            write("}", frame == null ? 0 : frame.closeIndent);
            mLastClosedKind = kind;
            mLastClosedDo = frame != null && frame.isDo;
            afterClose(kind, next);
        }

        /**
         * After a block: a line break unless the statement goes on ("} else", "}, ", "})", ...).
         */
        private void afterClose(int kind, Token next) {
            if (kind == FRAME_OBJECT || next == null) {
                return;
            }
            if (next.is("else") || next.is("catch") || next.is("finally")
                    || (next.is("while") && mLastClosedDo)) {
                mOut.append(' ');
                return;
            }
            if (next.type == JsTokenizer.PUNCTUATOR && (next.text.equals(")") || next.text.equals("]")
                    || next.text.equals(",") || next.text.equals(";") || next.text.equals(".")
                    || next.text.equals("?.") || next.text.equals("(") || next.text.equals(":"))) {
                return;
            }
            if (next.type == JsTokenizer.LINE_COMMENT && next.newlinesBefore == 0) {
                return;
            }
            newline();
        }

        private Frame pop(String open) {
            while (mFrames.size() > 1) {
                Frame f = mFrames.pop();
                boolean brace = f.kind == FRAME_BLOCK || f.kind == FRAME_OBJECT || f.kind == FRAME_SWITCH;
                boolean paren = f.kind == FRAME_PAREN || f.kind == FRAME_FOR || f.kind == FRAME_HEADER;
                if (open.equals("{") && brace || open.equals("(") && paren
                        || open.equals("[") && f.kind == FRAME_BRACKET) {
                    return f;
                }
            }
            return null;
        }

        private void open(String s, Token p) {
            int kind;
            if (s.equals("[")) {
                kind = FRAME_BRACKET;
                if (p != null && !mLineStart && !mPrevUnary && !isValue(p)
                        && !(p.type == JsTokenizer.PUNCTUATOR && (p.text.equals("(") || p.text.equals("[")
                        || TIGHT.contains(p.text)))) {
                    space();
                }
            } else {
                kind = FRAME_PAREN;
                if (p != null && p.is("for")) {
                    kind = FRAME_FOR;
                } else if (p != null && p.type == JsTokenizer.KEYWORD && HEADER_KEYWORDS.contains(p.text)
                        && !mPrevProperty && !(p.is("while") && mDoWhile)) {
                    kind = FRAME_HEADER;
                }
                boolean spaceBefore;
                if (p == null || mLineStart || mPrevUnary) {
                    spaceBefore = false;
                } else if (p.type == JsTokenizer.KEYWORD && !mPrevProperty) {
                    spaceBefore = SPACE_BEFORE_PAREN.contains(p.text) || p.text.equals("for");
                } else if (p.type == JsTokenizer.PUNCTUATOR) {
                    spaceBefore = !(p.text.equals("(") || p.text.equals("[") || p.text.equals(")")
                            || p.text.equals("]") || TIGHT.contains(p.text));
                } else {
                    spaceBefore = false;
                }
                if (spaceBefore) {
                    space();
                }
            }
            write(s);
            Frame frame = new Frame(kind, mLineIndent + 1, mLineIndent);
            if (kind == FRAME_HEADER) {
                frame.isSwitchHeader = p != null && p.is("switch");
            }
            mFrames.push(frame);
        }

        private void close(String s) {
            Frame frame = pop(s.equals(")") ? "(" : "[");
            trimSpaces();
            write(s, frame == null ? level() : frame.closeIndent);
            if (frame != null) {
                mLastClosedKind = frame.kind;
                mLastClosedSwitch = frame.isSwitchHeader;
            } else {
                mLastClosedKind = 0;
                mLastClosedSwitch = false;
            }
        }

        private void colon(Frame f) {
            if (f.ternary > 0) {
                f.ternary--;
                space();
                write(":");
                mOut.append(' ');
            } else if (f.caseLabel) {
                trimSpaces();
                write(":");
                f.caseLabel = false;
                f.inCase = true;
                newline();
            } else {
                trimSpaces();
                write(":");
                mOut.append(' ');
            }
        }

        /**
         * Writes an operator; true when it is a prefix operator (no space after it).
         */
        private boolean operator(String s, Token p, Token next) {
            boolean afterValue = isValue(p) && !mPrevUnary;
            switch (s) {
                case "!":
                case "~":
                case "...":
                    if (p != null && !mLineStart && !mPrevUnary && !(p.type == JsTokenizer.PUNCTUATOR
                            && (p.text.equals("(") || p.text.equals("[")))) {
                        space();
                    }
                    write(s);
                    return true;
                case "++":
                case "--":
                    if (afterValue && !mLineStart) {
                        trimSpaces();
                        write(s);
                        return false;
                    }
                    if (p != null && !mLineStart && !mPrevUnary && !(p.type == JsTokenizer.PUNCTUATOR
                            && (p.text.equals("(") || p.text.equals("[")))) {
                        space();
                    }
                    write(s);
                    return true;
                case "+":
                case "-":
                    if (!afterValue) {
                        if (p != null && !mLineStart && !mPrevUnary && !(p.type == JsTokenizer.PUNCTUATOR
                                && (p.text.equals("(") || p.text.equals("[")))) {
                            space();
                        }
                        write(s);
                        return true;
                    }
                    break;
                case "*":
                    // generator functions: function* name(), yield* expr
                    if (p != null && (p.is("function") || p.is("yield"))) {
                        trimSpaces();
                        write(s);
                        mOut.append(' ');
                        return false;
                    }
                    break;
                default:
                    break;
            }
            space();
            write(s);
            mOut.append(' ');
            return false;
        }
    }
}
