package com.sollelio.huimeng.util.version;

import android.text.TextUtils;

import java.io.File;

/**
 * File and folder helpers for the update download folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExist(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    public static boolean isFolderExist(String directoryPath) {
        if (TextUtils.isEmpty(directoryPath)) {
            return false;
        }
        File dire = new File(directoryPath);
        return dire.exists() && dire.isDirectory();
    }

    /**
     * Creates the folder and any missing parents. True when the folder exists afterwards.
     */
    public static boolean makeDirs(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File folder = new File(filePath);
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }

    /**
     * Deletes everything inside the folder; with deleteSelf the folder itself goes too. A plain
     * file is deleted only with deleteSelf.
     */
    public static void deleteAllFiles(File root, boolean deleteSelf) {
        if (root == null || !root.exists()) {
            return;
        }
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f, true);
                } else {
                    f.delete();
                }
            }
        }
        if (deleteSelf) {
            root.delete();
        }
    }
}
