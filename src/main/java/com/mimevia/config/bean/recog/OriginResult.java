/*
 * Holds an error number, a corpus number, a nested Result, an sn string and a raf value, readable
 * through public fields or getters. toString renders the whole object as JSON, nested Result
 * included.
 */
package com.mimevia.config.bean.recog;

import com.blankj.utilcode.util.GsonUtils;

public class OriginResult {

    public int errNo;
    public long corpusNo;
    public Result result;
    public String sn;
    public int raf;

    public int getRaf() {
        return raf;
    }

    public Result getResult() {
        return result;
    }

    public String getSn() {
        return sn;
    }

    public long getCorpusNo() {
        return corpusNo;
    }

    public int getErrNo() {
        return errNo;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
