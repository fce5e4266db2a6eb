/*
 * Callback contract that exchanges a parameter type string, a numeric type and varargs input
 * values.
 */
package com.mimevia.core.edit;

public interface FunctionPararmInputer {
    public String paramType();

    public void onReceiveType(int type);

    public void onInput(Object... param);
}
