package com.mimevia.constant;

import android.Manifest;

/**
 * Groups of runtime permissions that are asked for together.
 */
public class MyPermissionConstants {

    public static final String[] GROUP_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
