/*
 * Extends Ad with private uid, adid and content, which have getters but no setters in this class.
 */
package com.mimevia.advice.bean;

public class Uni extends Ad  {

    private String uid;
    private String adid;
    private String content;

    public String getUid() {
        return uid;
    }

    public String getAdid() {
        return adid;
    }

    public String getContent() {
        return content;
    }
}
