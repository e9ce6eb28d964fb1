package com.android.solvovan.health.doctor.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * External storage (SD card) helpers.
 */
public class SDUtils {

    /**
     * Whether external storage is mounted and writable.
     */
    public static boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Writes data to fileName in the dirName folder of the public directory of the given type
     * (e.g. Environment.DIRECTORY_DOCUMENTS), replacing an earlier file; returns whether it was written.
     */
    public static boolean saveFileToPublicDirectory(byte[] data, String type, String dirName, String fileName) {
        if (!isSDCardMounted()) {
            return false;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Reads the whole file at filePath; null when it is absent or cannot be read.
     */
    public static byte[] loadDataFromSDCard(String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
