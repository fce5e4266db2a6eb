package com.mimevia.scriptsource;

import com.mimevia.config.bean.script.Script;

import java.io.Reader;
import java.io.StringReader;

/**
 * Runs two scripts as one: first (e.g. a command string) followed by second (e.g. a file).
 */
public class SequenceScriptSource extends Script {

    private final Script mFirst;
    private final Script mSecond;

    public SequenceScriptSource(String name, Script first, Script second) {
        mFirst = first;
        mSecond = second;
        this.name = name;
        this.type = 1;
        this.path = second.getPath();
        this.workdir = second.getWorkdir();
    }

    public Script getFirst() {
        return mFirst;
    }

    public Script getSecond() {
        return mSecond;
    }

    @Override
    public String getScriptSource() {
        String first = mFirst.getScriptSource();
        String second = mSecond.getScriptSource();
        return (first == null ? "" : first) + "\n" + (second == null ? "" : second);
    }

    @Override
    public Reader getScriptReader() {
        return new StringReader(getScriptSource());
    }
}
