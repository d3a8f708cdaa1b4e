package com.veldato.idphoto.app.utils;

import com.veldato.idphoto.app.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void createDir(String dir) {
        new File(dir).mkdirs();
    }

    /** Copies src over dst, making dst's folder first. */
    public static void copyFile(String src, String dst) {
        File target = new File(dst);
        createDir(target.getParent());
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            LogUtils.log("FileUtils", "copy failed: " + e);
        }
    }

    /** Deletes the working files of the photo being made. */
    public static void clearCache() {
        deleteAll(new File(AppConstants.ROOT_DIR));
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteAll(child);
        file.delete();
    }
}
