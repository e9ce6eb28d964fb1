/*
 * Reports and clears the app's cache: the internal cache directory, plus the external one when
 * external storage is mounted. getTotalCacheSize adds up file lengths recursively through
 * getFolderSize and turns the byte count into short text with getFormatSize. clearAllCache empties
 * both directories through deleteDir and leaves the directories themselves in place.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存大小计算与清除（内部缓存目录 + 外部缓存目录）
 */
public class CacheMessageUtil {

    /**
     * 缓存总大小，格式化后的文字，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容（目录本身保留）
     */
    private static boolean deleteDir(File dir) {
        // A missing or null directory counts as already empty; getExternalCacheDir can return
        // null.
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean success = true;
        File[] children = dir.listFiles();
        if (children != null) {
            // Deletion goes on past failures, and success only records whether every delete
            // worked.
            for (File child : children) {
                if (child.isDirectory()) {
                    // Subdirectories are emptied first because File.delete fails on a directory
                    // that is not empty.
                    success &= deleteDir(child);
                    success &= child.delete();
                } else {
                    success &= child.delete();
                }
            }
        }
        return success;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read, and such a directory then adds
        // nothing.
        File[] fileList = file.listFiles();
        if (fileList != null) {
            for (File child : fileList) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化大小：B、KB、MB、GB、TB，保留两位小数
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, including an empty cache, is shown as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        // Example: 1,310,720 bytes gives 1280 KB, then 1.25 MB, printed as "1.25MB".
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing through Double.toString makes HALF_UP round the decimal as printed, so 1.005
            // KB becomes "1.01KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Sizes of 1024 GB and more are printed in TB.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
