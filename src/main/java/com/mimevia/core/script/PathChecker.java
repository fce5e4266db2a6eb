package com.mimevia.core.script;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Checks that a script path can be run and tells the user (red toast) when it cannot.
 */
public class PathChecker {

    public static final int CHECK_RESULT_OK = 0;
    public static final int CHECK_RESULT_EMPTY = 1;
    public static final int CHECK_RESULT_NOT_EXIST = 2;
    public static final int CHECK_RESULT_IS_DIR = 3;
    public static final int CHECK_RESULT_NOT_READABLE = 4;

    private final Context mContext;

    public PathChecker(Context context) {
        mContext = context;
    }

    public static int check(String path) {
        if (TextUtils.isEmpty(path)) {
            return CHECK_RESULT_EMPTY;
        }
        File file = new File(path);
        if (!file.exists()) {
            return CHECK_RESULT_NOT_EXIST;
        }
        if (file.isDirectory()) {
            return CHECK_RESULT_IS_DIR;
        }
        if (!file.canRead()) {
            return CHECK_RESULT_NOT_READABLE;
        }
        return CHECK_RESULT_OK;
    }

    /**
     * True when path is a readable file; otherwise a toast names the problem.
     */
    public boolean checkAndToastError(String path) {
        int result = check(path);
        if (result == CHECK_RESULT_OK) {
            return true;
        }
        String message;
        switch (result) {
            case CHECK_RESULT_EMPTY:
                message = "脚本路径为空";
                break;
            case CHECK_RESULT_NOT_EXIST:
                message = "文件不存在：" + path;
                break;
            case CHECK_RESULT_IS_DIR:
                message = "不能运行文件夹：" + path;
                break;
            default:
                message = "文件不可读：" + path;
                break;
        }
        ToastUtils.make().setBgColor(Color.RED).show(message);
        return false;
    }
}
