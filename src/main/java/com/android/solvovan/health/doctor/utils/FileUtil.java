package com.android.solvovan.health.doctor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App file locations.
 */
public class FileUtil {

    /**
     * File the ID-card camera writes its picture to and the OCR reads it from.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * The app's cache folder: on external storage when it is available, otherwise internal.
     */
    public static String getCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }
}
