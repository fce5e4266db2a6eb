package com.mimevia.scriptsource;

import com.mimevia.config.bean.script.Script;

import java.io.File;

/**
 * A local script file (type 0): the engine reads it through getScriptReader. The name is the file
 * name without its extension.
 */
public class JavaScriptFileSource extends Script {

    public JavaScriptFileSource(String path) {
        this(new File(path));
    }

    public JavaScriptFileSource(File file) {
        this.type = 0;
        this.path = file.getPath();
        this.name = nameOf(file);
    }

    /**
     * Copies script (name, ids, settings) and runs its path as a file.
     */
    public JavaScriptFileSource(Script script) {
        cloneScript(script);
        this.type = 0;
        if (this.name == null && this.path != null) {
            this.name = nameOf(new File(this.path));
        }
    }

    private static String nameOf(File file) {
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    @Override
    public String toString() {
        return "JavaScriptFileSource{" + path + "}";
    }
}
