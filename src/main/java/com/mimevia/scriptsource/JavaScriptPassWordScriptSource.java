package com.mimevia.scriptsource;

import com.mimevia.Pref;
import com.mimevia.config.bean.script.Script;
import com.mimevia.utils.AdvancedEncryptionStandard;
import com.mimevia.utils.pio.PFiles;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.Reader;

/**
 * Script read from a file, optionally AES-encrypted. When built from another Script, the file is
 * first downloaded to the temporary script directory.
 */
public class JavaScriptPassWordScriptSource extends Script {

    public JavaScriptPassWordScriptSource(Script script) {
        // cloneScript copies type and path too, so it runs first and the local copy's values win.
        cloneScript(script);
        this.type=7;
        this.path=Pref.getTmpScriptDirPath()+"/"+script.getName()+".js";
        isDownloadok=false;
        downloadScriptFile(script.getPath(),path);
    }

    public JavaScriptPassWordScriptSource(String scriptfile,String password,String key) {
        this.type=7;
        this.name=PFiles.getName(scriptfile);
        this.path=scriptfile;
        this.password=password;
        this.key=key;
        // A local file needs no download.
        isDownloadok=true;
    }

    @Override
    public String getScriptSource() {
        try {
            // wait until the downloaded file is in place, or the download failed
            while (!isDownloadok && !isDownloadfailed)
                Thread.sleep(50);
            byte[]sc= PFiles.readBytes(path);
            // Both password and key must be set to decrypt; with either missing, the bytes are
            // used as stored.
            if(password!=null&&key!=null){
                AdvancedEncryptionStandard advancedEncryptionStandard = new AdvancedEncryptionStandard(ConvertUtils.string2Bytes(password), key);
                sc=advancedEncryptionStandard.decrypt(sc);
            }
            return ConvertUtils.bytes2String(sc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any read or decrypt failure yields null; the cause is only printed.
        return null;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }
}
