/*
 * Script whose source comes from a zip archive, either already on disk or fetched by
 * downloadScriptFile. When the archive is ready, downloadfileSucceed unpacks it into unzipdir and
 * loadScriptFromDir picks the entry script, storing its text in mScript for getScriptSource. The
 * entry is the project.json main file when it resolves inside unzipdir and exists, otherwise the
 * single file whose name ends in main.js. The name-based constructor reuses an earlier unpacked
 * copy while it is fresh, yet still starts a download.
 */
package com.mimevia.scriptsource;

import com.mimevia.Pref;
import com.mimevia.config.bean.project.ProjectConfig;
import com.mimevia.config.bean.script.Script;
import com.mimevia.network.AppConfigManager;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

public class JavaScriptZipScriptSource extends Script {

    private String zipfile;
    private String unzipdir;
    private volatile boolean err=false;
    List<File> unzipfiles;
    String mScript;
    String zipupdatetimestr=null;
    /**
     * Freshness window passed to Pref.isSuperTime; default 60*1000 = 60000, replaced by the
     * zipupdatetime config value when set.
     */
    long zipupdatetime=60*1000;
    public JavaScriptZipScriptSource(Script script){
        cloneScript(script);
        this.type=2;
        // A local archive needs no download: it is unpacked under the temporary scripts at once.
        if(path!=null&&FileUtils.isFile(path)){
            // E.g. /x/demo.zip unpacks to the temporary script dir plus /demo, which also becomes
            // the working directory.
            zipfile=path;
            unzipdir=Pref.getTmpScriptDirPath()+"/"+FileUtils.getFileNameNoExtension(path);
            workdir=unzipdir;
            downloadfileSucceed();
        }
    }
    public JavaScriptZipScriptSource(String zipurl) {
        this.path = zipurl;
        this.type=2;
    }
    public JavaScriptZipScriptSource(String name,String zipurl) {
        this.name=name;
        this.path = zipurl;
        // Pref.getScriptDirPath() is joined with no separator, so it is expected to end with one.
        zipfile=Pref.getScriptDirPath()+name+".zip";
        unzipdir=Pref.getScriptDirPath()+name;
        zipupdatetimestr=AppConfigManager.INSTANCE.getKeyValue("zipupdatetime");
        if(zipupdatetimestr!=null){
            // A non-numeric config value throws NumberFormatException out of the constructor.
            zipupdatetime=Long.parseLong(zipupdatetimestr);
        }
        // use the already unpacked copy while it is still fresh
        if(!Pref.isSuperTime("script_zip_"+name,zipupdatetime,true)&&FileUtils.isFileExists(zipfile)&&FileUtils.isFileExists(unzipdir)){
            unzipfiles = FileUtils.listFilesInDir(unzipdir);
            loadScriptFromDir();
        }
        // Runs even after a cached load, so a finished download unpacks again and can replace
        // mScript.
        downloadScriptFile(path,zipfile);
    }

    @Override
    public void downloadfileSucceed() {
        // An IOException is only printed, leaving mScript as it was and err unset.
        super.downloadfileSucceed();
        try {
            unzipfiles = ZipUtils.unzipFile(zipfile, unzipdir);

            if(unzipfiles.isEmpty()) {
                err=true;
            }else{
                loadScriptFromDir();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once mScript is set; a matching project.json wins at once, otherwise main.js
     * names are counted, e.g. a/main.js and b/main.js give 2 and no script, and names like
     * domain.js also count.
     */
    private boolean loadScriptFromDir(){
        ProjectConfig projectConfig=null;
        File script=null;
        int mainfilesize=0;
        for(int i=0;i<unzipfiles.size();i++){
            File jsfile=unzipfiles.get(i);
            if(jsfile.getName().equals("project.json")){
                projectConfig= ProjectConfig.fromFile(jsfile .getAbsolutePath());
                // The containment check stops a main file such as ../x.js from resolving outside
                // unzipdir.
                String scriptpath= PathUtils.join(unzipdir,projectConfig.getMainScriptFile());
                if(isInsideUnzipDir(scriptpath)&&FileUtils.isFileExists(scriptpath)){
                     mScript = FileIOUtils.readFile2String(scriptpath);
                     return true;
                }
            }
            if(jsfile.getName().endsWith("main.js")){
                script=jsfile;
                mainfilesize+=1;
            }
        }
        // fall back to a single main.js only when it is unambiguous
        if(mainfilesize==1){
            mScript=FileIOUtils.readFile2String(script);
            return true;
        }
        return false;

    }

    /**
     * Compares canonical paths, resolving .. and links; the trailing separator makes unzipdir
     * itself or a sibling like /tmp/demo2 for /tmp/demo give false, and any IOException counts as
     * outside.
     */
    private boolean isInsideUnzipDir(String filepath){
        try {
            String base = new File(unzipdir).getCanonicalPath();
            String target = new File(filepath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getScriptSource() {
        return mScript;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }

    @Override
    public int getSource() {
        return 6;
    }
}
