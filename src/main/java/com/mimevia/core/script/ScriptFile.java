/*
 * Wraps a path as a script file: it sorts the file by name suffix into a numeric type, caches that
 * type, and turns the file into a runnable script source. getParentFile is overridden so that
 * moving up the tree still gives a ScriptFile.
 */
package com.mimevia.core.script;

import com.mimevia.config.bean.script.Script;
import com.mimevia.scriptsource.JavaScriptFileSource;
import com.mimevia.utils.pio.PFile;

import java.io.File;

public class ScriptFile extends PFile {

    /**
     * Holds the cached result of getType; -1 means the type has not been worked out yet.
     */
    private int mType = -1;

    public ScriptFile(String path) {
        super(path);
    }

    public ScriptFile(String parent, String name) {
        super(parent, name);
    }

    public ScriptFile(File file) {
        super(file.getPath());
    }

    public ScriptFile(File parent, String child) {
        super(parent, child);
    }

    /**
     * Works out the type once from the name suffix and reuses it after that. A name ending in "js"
     * or ".ts" gives 2, ".json", ".script" or ".at" gives 1, ".rule" gives 3, and anything else
     * gives 0. For example, "main.js" gives 2 and "notes.txt" gives 0.
     */
    public int getType(){
        if(mType == -1) {
            String n = getName();
            if(n.endsWith("js")||n.endsWith(".ts")){
                mType = 2;
            } else if(n.endsWith(".json")||n.endsWith(".script")||n.endsWith(".at")){
                mType = 1;
            } else if(n.endsWith(".rule")){
                mType = 3;
            }else {
                mType = 0;
            }
        }
        return mType;
    }

    @Override
    public ScriptFile getParentFile() {
        // Returns null when there is no parent, as File does, instead of wrapping a null path.
        String parent = getParent();
        if (parent == null) {
            return null;
        }
        return new ScriptFile(parent);
    }

    /**
     * Whatever the type, the file is wrapped in a JavaScriptFileSource.
     */
    public Script toSource() {
        if (getType() == 2) {
            return new JavaScriptFileSource(this);
        }
        else{
            return new JavaScriptFileSource(this);
        }
    }
}
