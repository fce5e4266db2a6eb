/*
 * Wraps in-memory script text as a Script, keeping the text itself in the inherited path field and
 * returning it unchanged as the script source.
 */
package com.mimevia.scriptsource;

import com.mimevia.config.bean.script.Script;

import java.io.Reader;

public class StringScriptSource extends Script {


    public StringScriptSource(String script) {
        type=1;
        path=script;
    }
    public StringScriptSource(Script script){
        cloneScript(script);
        // Set after cloneScript so that whatever type it copied is overwritten with 1.
        type=1;
    }
    public StringScriptSource(String name,String script) {
        this.name=name;
        type=1;
        path=script;
    }

    @Override
    public String getScriptSource() {
        return path;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }
}
