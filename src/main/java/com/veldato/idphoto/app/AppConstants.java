package com.veldato.idphoto.app;

import android.graphics.Color;
import android.os.Environment;

import com.veldato.idphoto.R;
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
    /** The photo cut to the spec's frame. */
    public static final String croppedPhotoPath = SOURCE_DIR + "/cropped.jpg";
    /** The person cut out of the cropped photo, and its beautified and dressed forms (PNG, with alpha). */
    public static final String OUTPUT_DIR = ROOT_DIR + "/output";
    public static final String cutoutPhotoPath = OUTPUT_DIR + "/cutout.png";
    public static final String beautyPhotoPath = OUTPUT_DIR + "/beauty.png";
    public static final String clothingPhotoPath = OUTPUT_DIR + "/clothing.png";
    public static final String beautyClothingPhotoPath = OUTPUT_DIR + "/beauty_clothing.png";
    /** The made ID photo at the spec's pixel size. */
    public static final String CURRENT_PHOTO_PATH = OUTPUT_DIR + "/id_photo.jpg";
    /** The current background. */
    public static final String TEMP_DIR = ROOT_DIR + "/temp";
    public static final String TEMP_PHOTO_PATH = TEMP_DIR + "/background.png";
    /** The made photo on each of the five backgrounds, in the order of BG_COLOR_IDS. */
    public static final String CACHE_DIR = ROOT_DIR + "/colors";
    public static final String BG_PHOTO_FIRST = CACHE_DIR + "/0.jpg";
    public static final String BG_PHOTO_SECOND = CACHE_DIR + "/1.jpg";
    public static final String BG_PHOTO_THIRD = CACHE_DIR + "/2.jpg";
    public static final String BG_PHOTO_FOURTH = CACHE_DIR + "/3.jpg";
    public static final String BG_PHOTO_FIFTH = CACHE_DIR + "/4.jpg";
    /** Backgrounds by colour index: 0 white, 1 blue, 2 red, 3 blue-white, 4 gray-white. */
    public static final int[] BG_COLOR_IDS = {R.drawable.bg_color_white, R.drawable.bg_color_blue,
            R.drawable.bg_color_red, R.drawable.bg_color_blue_white, R.drawable.bg_color_gray_white};
    public static final int[] backgroundColors = {R.color.bg_white, R.color.bg_blue, R.color.bg_red};
    /** Behind the photo on the clothing screen: none, so the dressed photo keeps its own background. */
    public static final int defaultBackgroundColor = Color.TRANSPARENT;
    /** Clothing stickers: male, female, child. */
    public static final int[] firstCategoryClothingImages = {R.mipmap.clothing_male_1, R.mipmap.clothing_male_2, R.mipmap.clothing_male_3};
    public static final String[] firstCategoryClothingNames = {"男士正装一", "男士正装二", "男士正装三"};
    public static final int[] secondCategoryClothingImages = {R.mipmap.clothing_female_1, R.mipmap.clothing_female_2, R.mipmap.clothing_female_3};
    public static final String[] secondCategoryClothingNames = {"女士正装一", "女士正装二", "女士正装三"};
    public static final int[] thirdCategoryClothingImages = {R.mipmap.clothing_child_1, R.mipmap.clothing_child_2, R.mipmap.clothing_child_3};
    public static final String[] thirdCategoryClothingNames = {"儿童正装一", "儿童正装二", "儿童正装三"};
    public static final String AVATAR_DIR = BASE + "/avatar";
    public static final String AVATAR_PATH = AVATAR_DIR + "/avatar.jpg";
    /** My photos: the saved and printed ID photos, each kept with its record (picPath). */
    public static final String ELECTRONIC_PHOTO_DIR = BASE + "/photos";
    /** The print copies of the saved photos. */
    public static final String PRINT_PHOTO_DIR = BASE + "/print";
    /** The copies shown in the phone's gallery (saved, printed and exported photos). */
    public static final String SAVED_PHOTO_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/IDPhoto";
}
