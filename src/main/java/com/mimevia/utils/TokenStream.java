package com.mimevia.utils;

import org.mozilla.javascript.Token;

import java.io.IOException;
import java.io.Reader;

/**
 * A small JavaScript scanner for reading a script's leading declarations, such as the
 * "ui";-style execution mode at its top. getToken returns Rhino's {@link Token} codes: EOL for
 * each line break, COMMENT for a // or block comment, STRING for a quoted string, SEMI, NAME,
 * NUMBER and the bracket and punctuation codes, EOF at the end, ERROR for anything it cannot read.
 * getTokenBeg and getTokenEnd give the character span of the last token in the source, quotes
 * and comment markers included.
 */
public class TokenStream {

    private final String mSource;
    private int mPos;
    private int mTokenBeg;
    private int mTokenEnd;
    private int mLineno;

    public TokenStream(Reader sourceReader, String sourceString, int lineno) {
        mSource = sourceString != null ? sourceString : readAll(sourceReader);
        mLineno = lineno;
    }

    private static String readAll(Reader reader) {
        if (reader == null) return "";
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int n;
            while ((n = reader.read(buffer)) > 0) {
                builder.append(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public int getToken() throws IOException {
        // Skip blanks other than line breaks.
        while (mPos < mSource.length()) {
            char c = mSource.charAt(mPos);
            if (c == ' ' || c == '\t' || c == '\f' || c == 0x0B || c == 0xA0 || c == 0xFEFF
                    || (Character.isWhitespace(c) && !isLineBreak(c))) {
                mPos++;
            } else {
                break;
            }
        }
        mTokenBeg = mPos;
        if (mPos >= mSource.length()) {
            mTokenEnd = mPos;
            return Token.EOF;
        }
        char c = mSource.charAt(mPos);
        if (isLineBreak(c)) {
            mPos++;
            if (c == '\r' && mPos < mSource.length() && mSource.charAt(mPos) == '\n') mPos++;
            mLineno++;
            return end(Token.EOL);
        }
        if (c == '/' && mPos + 1 < mSource.length()) {
            char next = mSource.charAt(mPos + 1);
            if (next == '/') {
                mPos += 2;
                while (mPos < mSource.length() && !isLineBreak(mSource.charAt(mPos))) mPos++;
                return end(Token.COMMENT);
            }
            if (next == '*') {
                int close = mSource.indexOf("*/", mPos + 2);
                if (close < 0) {
                    mPos = mSource.length();
                    return end(Token.ERROR);
                }
                for (int i = mPos; i < close; i++) {
                    if (mSource.charAt(i) == '\n') mLineno++;
                }
                mPos = close + 2;
                return end(Token.COMMENT);
            }
        }
        if (c == '"' || c == '\'') {
            mPos++;
            while (mPos < mSource.length()) {
                char ch = mSource.charAt(mPos);
                if (ch == '\\') {
                    mPos += 2;
                    continue;
                }
                if (isLineBreak(ch)) {
                    return end(Token.ERROR);
                }
                mPos++;
                if (ch == c) {
                    return end(Token.STRING);
                }
            }
            mPos = Math.min(mPos, mSource.length());
            return end(Token.ERROR);
        }
        if (Character.isJavaIdentifierStart(c)) {
            mPos++;
            while (mPos < mSource.length() && Character.isJavaIdentifierPart(mSource.charAt(mPos))) mPos++;
            return end(Token.NAME);
        }
        if (Character.isDigit(c) || (c == '.' && mPos + 1 < mSource.length() && Character.isDigit(mSource.charAt(mPos + 1)))) {
            mPos++;
            while (mPos < mSource.length()) {
                char ch = mSource.charAt(mPos);
                if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '_') {
                    mPos++;
                } else {
                    break;
                }
            }
            return end(Token.NUMBER);
        }
        mPos++;
        switch (c) {
            case ';':
                return end(Token.SEMI);
            case '[':
                return end(Token.LB);
            case ']':
                return end(Token.RB);
            case '{':
                return end(Token.LC);
            case '}':
                return end(Token.RC);
            case '(':
                return end(Token.LP);
            case ')':
                return end(Token.RP);
            case ',':
                return end(Token.COMMA);
            case '.':
                return end(Token.DOT);
            case '=':
                if (mPos < mSource.length() && mSource.charAt(mPos) == '=') {
                    mPos++;
                    if (mPos < mSource.length() && mSource.charAt(mPos) == '=') {
                        mPos++;
                        return end(Token.SHEQ);
                    }
                    return end(Token.EQ);
                }
                return end(Token.ASSIGN);
            default:
                return end(Token.ERROR);
        }
    }

    private int end(int token) {
        mTokenEnd = mPos;
        return token;
    }

    private static boolean isLineBreak(char c) {
        return c == '\n' || c == '\r' || c == 0x2028 || c == 0x2029;
    }

    public int getTokenBeg() {
        return mTokenBeg;
    }

    public int getTokenEnd() {
        return mTokenEnd;
    }

    public int getTokenLength() {
        return mTokenEnd - mTokenBeg;
    }

    public int getLineno() {
        return mLineno;
    }
}
