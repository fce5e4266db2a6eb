/*
 * Resolves privileged module ids first as .js files under a local directory, building the
 * ModuleSource from a FileReader. When no such file exists, it defers to Rhino's URL-based lookup.
 */
package com.mimevia.engine.module;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.mozilla.javascript.commonjs.module.provider.ModuleSource;
import org.mozilla.javascript.commonjs.module.provider.UrlModuleSourceProvider;

public class FileAndUrlModuleSourceProvider extends UrlModuleSourceProvider {

    /**
     * Built with URI.create, which throws IllegalArgumentException at construction if dir is not
     * valid URI syntax.
     */
    private final URI mBaseURI;
    private String mDir;

    public FileAndUrlModuleSourceProvider(
            String dir,Iterable<URI> privilegedUris, Iterable<URI> fallbackUris) {
        super(privilegedUris, fallbackUris);
        this.mDir = dir;
        this.mBaseURI = URI.create(dir);
    }

    @Override
    protected ModuleSource loadFromPrivilegedLocations(String moduleId, Object validator)
            throws IOException, URISyntaxException {
        String loadName = moduleId;
        // Appends the extension only when missing, e.g. "lib/util" becomes "lib/util.js" while
        // "main.js" is kept.
        if (!moduleId.endsWith(".js")) {
            loadName = moduleId+ ".js";
        }
        try {
            // Passes a null security domain; the source URI is the base URI string plus "/" and
            // the file name, and the base URI is the directory.
            ModuleSource source = new ModuleSource(
                    new FileReader(mDir + "/" + loadName), null,
                    new URI(mBaseURI.toString() + "/" + loadName), mBaseURI, validator);
            return source;
        }catch (FileNotFoundException e){
            // Falls back to the parent's privileged-location search only when the local file does
            // not exist.
            return super.loadFromPrivilegedLocations(moduleId,validator);
        }
    }

}
