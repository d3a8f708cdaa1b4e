/*
 * Empties the internal and external cache folders but keeps the two folders themselves.
 */
package com.veldato.idphoto.app.utils;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /** Deletes what is in the app's internal and external cache folders. */
    public static void clearAll(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Depth-first: a folder's children go before the folder. A null dir, or a plain file for which
     * listFiles gives null, ends the recursion.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
