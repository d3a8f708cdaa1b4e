package com.veldato.idphoto.app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.veldato.idphoto.app.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /** The last part of a path: "/a/b/c.jpg" gives "c.jpg". */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /** The files in dir, newest name first (empty when there are none). */
    public static List<String> listFilePaths(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles(File::isFile);
        if (files != null) for (File file : files) paths.add(file.getPath());
        Collections.sort(paths, Collections.reverseOrder());
        return paths;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** Lets the phone's gallery know of the file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Makes the folders of the photo being made. */
    public static void initDirectories() {
        createDir(AppConstants.SOURCE_DIR);
    }

    public static boolean exists(String path) {
        return new File(path).exists();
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
