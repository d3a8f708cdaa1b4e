package com.veldato.idphoto.app;

import com.veldato.idphoto.app.utils.AppContextHolder;

/**
 * Where the app keeps its files.
 */
public class AppConstants {
    private static final String BASE = AppContextHolder.getContext().getExternalFilesDir(null).getPath();
    /** Working files of the photo being made; cleared when a new photo is picked. */
    public static final String ROOT_DIR = BASE + "/making";
    public static final String SOURCE_DIR = ROOT_DIR + "/source";
    /** The taken or picked photo. */
    public static final String PHOTO_SAVE_PATH = SOURCE_DIR + "/original.jpg";
    public static final String AVATAR_DIR = BASE + "/avatar";
    public static final String AVATAR_PATH = AVATAR_DIR + "/avatar.jpg";
}
