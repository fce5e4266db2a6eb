/*
 * Turns a file into a content Uri shared through the app's FileProvider.
 */
package com.mimevia.core.fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.mimevia.constant.Constants;

import java.io.File;

public class AppFileProvider extends FileProvider {

    /**
     * The authority is the app package plus ".fileprovider" and must match the provider's declared
     * authority.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider
                .getUriForFile(context, Constants.apppkg + ".fileprovider", file);

    }
}
