/*
 * Loads module source like its parent, but getReader reads each connection fully into memory and
 * decrypts content that EncryptedScriptFileHeader recognizes, using AdvancedEncryptionStandard
 * with the key and initialization vector fixed at construction. Unrecognized or empty content is
 * handed back unchanged as text. The key and vector are the only state, set once by the
 * constructor and read on every call.
 */
package com.mimevia.engine.module;

import android.content.Context;

import com.mimevia.utils.AdvancedEncryptionStandard;
import com.mimevia.utils.EncryptedScriptFileHeader;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URLConnection;
import java.util.List;

import kotlin.text.Charsets;

/**
 * 支持内嵌js脚本加密
 */
public class EncryptAssetAndUrlModuleSourceProvider extends AssetAndUrlModuleSourceProvider {

    /**
     * Left null by the three-argument constructor; set together with mInitVecter by the
     * five-argument one and never changed afterwards.
     */
    private String mKey;
    private String mInitVecter;

    /**
     * Creates a provider without key or vector, so recognized encrypted files still go through the
     * decrypt branch with both values null.
     */
    public EncryptAssetAndUrlModuleSourceProvider(
            Context context,
            String assetDirPath,
            List<URI> privilegedLocations
    ) {
        super(context, assetDirPath, privilegedLocations);
    }

    public EncryptAssetAndUrlModuleSourceProvider(
            Context context,
            String assetDirPath,
            List<URI> privilegedLocations,
            String key,String initvecter
    ) {
        super(context, assetDirPath, privilegedLocations);
        this.mKey = key;
        this.mInitVecter = initvecter;
    }


    /**
     * Every path returns a reader over an in-memory copy, built with InputStreamReader's platform
     * default charset because none is passed.
     */
    @Override
    public Reader getReader(URLConnection urlConnection) throws IOException {

        InputStream inputStream = urlConnection.getInputStream();

        // The whole stream is read (and closed); an empty module goes to the final return.
        byte[] bytes = ConvertUtils.inputStream2Bytes(inputStream);
        // Total byte count, passed as the last decrypt argument alongside the starting offset 8.
        int i = bytes.length;
        if(i > 0){
            // Only bytes accepted by the header check are decrypted; anything else falls to the
            // plain-text branch below.
            boolean validFile = EncryptedScriptFileHeader.isValidFile(bytes);
            if(validFile){
                // decrypt the content after the 8-byte header
                if(this.mKey!=null && this.mInitVecter !=null){
                    byte[] data = new byte[0];
                    // Any exception from building the cipher or decrypting is printed and
                    // swallowed, leaving data as an empty array, so the caller gets an empty
                    // reader instead of an IOException.
                    try {
                        AdvancedEncryptionStandard advancedEncryptionStandard = new AdvancedEncryptionStandard(this.mKey.getBytes(Charsets.UTF_8), this.mInitVecter);

                        data = advancedEncryptionStandard.decrypt(bytes,8,i);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return new InputStreamReader(new ByteArrayInputStream(data));
                }else{
                    // Runs the same decryption when either value is null; a null key makes
                    // getBytes throw NullPointerException inside the try, which is caught, so the
                    // result is an empty reader.
                    byte[] data = new byte[0];
                    try {
                        AdvancedEncryptionStandard advancedEncryptionStandard = new AdvancedEncryptionStandard(this.mKey.getBytes(Charsets.UTF_8), this.mInitVecter);

                        data = advancedEncryptionStandard.decrypt(bytes,8,i);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return new InputStreamReader(new ByteArrayInputStream(data));

                }
            }else{
                // Unrecognized content, such as a plain script, is returned as read.
                return new InputStreamReader(new ByteArrayInputStream(bytes));
            }
        }
        return new InputStreamReader(new ByteArrayInputStream(bytes));
    }
}
