/*
 * Script whose text is fetched over HTTP through OkHttpUtils on the first getScriptSource call and
 * kept in mScript, so later calls reuse it. The one-string constructor takes the name from the
 * URL's file name.
 */
package com.mimevia.scriptsource;

import com.mimevia.config.bean.script.Script;
import com.mimevia.utils.OkHttpUtils;
import com.mimevia.utils.UriUtils;

import java.io.Reader;

public class JavaScriptUrlScriptSource  extends Script {
    protected String mScript;

    public JavaScriptUrlScriptSource(Script script) {
        cloneScript(script);
    }
    public JavaScriptUrlScriptSource(String script) {
        this(UriUtils.getFileNameFromFileUrl(script), script);
    }
    public JavaScriptUrlScriptSource(String name,String scripturl) {
        this.name = name;
        this.type=2;
        this.path=scripturl;
    }

    @Override
    protected String LoadScriptContentFromUrl(String scripturl){

            mScript = OkHttpUtils.getInstance().getDataString(scripturl);
            return mScript;
    }
    @Override
    public String getScriptSource() {
        // If the fetch returned null, mScript stays null and the next call fetches again.
        if(mScript==null){
            return LoadScriptContentFromUrl(path);
       }
        return mScript;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }
}
