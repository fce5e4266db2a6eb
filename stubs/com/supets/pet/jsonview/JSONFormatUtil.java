// Stand-in for JSONEditView's helper (com.supets.pet.jsonview): pretty-prints JSON text.
package com.supets.pet.jsonview;

public class JSONFormatUtil {
    private static final String INDENT = "    ";

    private JSONFormatUtil() {
    }

    /**
     * Returns json laid out one member per line with 4-space indents. Works on the text itself, so
     * the order of keys and the spelling of numbers stay as given; broken JSON is laid out as far
     * as its brackets go.
     */
    public static String log(String json) {
        if (json == null) return "";
        StringBuilder out = new StringBuilder(json.length() + 64);
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                out.append(c);
                if (c == '\\' && i + 1 < json.length()) {
                    out.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    out.append(c);
                    break;
                case '{':
                case '[':
                    out.append(c);
                    int next = nextNonSpace(json, i + 1);
                    if (next < json.length() && (json.charAt(next) == '}' || json.charAt(next) == ']')) {
                        // empty container stays on one line
                        out.append(json.charAt(next));
                        i = next;
                    } else {
                        depth++;
                        newLine(out, depth);
                    }
                    break;
                case '}':
                case ']':
                    depth = Math.max(0, depth - 1);
                    newLine(out, depth);
                    out.append(c);
                    break;
                case ',':
                    out.append(c);
                    newLine(out, depth);
                    break;
                case ':':
                    out.append(": ");
                    break;
                default:
                    if (!Character.isWhitespace(c)) out.append(c);
                    break;
            }
        }
        return out.toString();
    }

    private static int nextNonSpace(String s, int from) {
        while (from < s.length() && Character.isWhitespace(s.charAt(from))) from++;
        return from;
    }

    private static void newLine(StringBuilder out, int depth) {
        out.append('\n');
        for (int i = 0; i < depth; i++) out.append(INDENT);
    }
}
