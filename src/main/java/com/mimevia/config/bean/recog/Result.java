/*
 * Wraps a list of word strings; toString returns it as JSON through GsonUtils.
 */
package com.mimevia.config.bean.recog;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class Result {

    public List<String> word;

    public List<String> getWord() {
        return word;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
