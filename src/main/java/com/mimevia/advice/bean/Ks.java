/*
 * Extends Ad with a content string and a notification flag, both read through getters.
 */
package com.mimevia.advice.bean;

public class Ks extends Ad  {
    public String content;
    public boolean shownotifycation;

    public String getContent() {
        return content;
    }

    public boolean isShownotifycation() {
        return shownotifycation;
    }
}
