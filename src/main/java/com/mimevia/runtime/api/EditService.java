/*
 * Contract for opening an object or a file, given by path or Uri and optionally with a package
 * name, for editing, with a flag to wait; init returns an EditService.
 */
package com.mimevia.runtime.api;

import android.content.Context;
import android.net.Uri;

public interface EditService {
    boolean edit(Context context, Object object, boolean wait);

    void editFile(Context context, String filePath, boolean wait);

    void editFile(Context context, Uri uri, boolean wait);

    void editFile(Context context, String filePath, String packageName, boolean wait);

    void editFile(Context context, Uri uri, String packageName, boolean wait);

    EditService init(Context context);

}
