/*
 * Reads and writes app settings and cached objects through PrefsManager, using the application
 * context from AppContextHolder. Each value sits in its own SharedPreferences file whose name
 * equals its key. Flags read false and the background color reads 0 until first written. Objects
 * and lists go through Java serialization, so a class that cannot be serialized is stored as an
 * empty string and reads back as null.
 */
package com.veldato.idphoto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldato.idphoto.app.utils.AppContextHolder;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

public class AppPrefs {

    public static void setBeauty(Context context, boolean isBeauty) {
        PrefsManager.getInstance().putBoolean(AppContextHolder.getContext(), "isBeauty", "isBeauty", isBeauty);
    }

    public static void setBeautyAfter(Context ctx, boolean isBeautyAfter) {
        PrefsManager.getInstance().putBoolean(AppContextHolder.getContext(), "isBeautyAfter", "isBeautyAfter", isBeautyAfter);
    }

    public static void setClothing(Context ctx, boolean isClothing) {
        PrefsManager.getInstance().putBoolean(AppContextHolder.getContext(), "isClothing", "isClothing", isClothing);
    }

    public static void setBgColor(Context ctx, int color) {
        PrefsManager.getInstance().putInt(AppContextHolder.getContext(), "mBgColor", "mBgColor", color);
    }

    /**
     * Returns 0 when no color has been saved, and callers cannot tell that apart from a saved 0.
     */
    public static int getBgColor(Context ctx) {
        return PrefsManager.getInstance().getInt(AppContextHolder.getContext(), "mBgColor", "mBgColor");
    }


    public static void setFirstRun(Context ctx, boolean isFirstRun) {
        PrefsManager.getInstance().putBoolean(AppContextHolder.getContext(), "isFirstRun", "isFirstRun", isFirstRun);
    }

    public static void setCompliance(Context ctx, boolean isCompliance) {
        PrefsManager.getInstance().putBoolean(AppContextHolder.getContext(), "isCompliance", "isCompliance", isCompliance);
    }

    public static boolean isBeauty(Context context) {

        return PrefsManager.getInstance().getBoolean(AppContextHolder.getContext(), "isBeauty", "isBeauty");
    }

    public static boolean isBeautyAfter(Context context) {

        return PrefsManager.getInstance().getBoolean(AppContextHolder.getContext(), "isBeautyAfter", "isBeautyAfter");
    }

    public static boolean isClothing(Context context) {

        return PrefsManager.getInstance().getBoolean(AppContextHolder.getContext(), "isClothing", "isClothing");
    }

    public static boolean isCompliance(Context context) {

        return PrefsManager.getInstance().getBoolean(AppContextHolder.getContext(), "isCompliance", "isCompliance");
    }

    /**
     * Returns false until setFirstRun has stored a value, so a fresh install reads false here.
     */
    public static boolean isFirstRun(Context context) {

        return PrefsManager.getInstance().getBoolean(AppContextHolder.getContext(), "isFirstRun", "isFirstRun");
    }

    public static void setPhotoDetailResp(PhotoDetailResp.Data photoDetailResp) {
        PrefsManager.getInstance().putObject(AppContextHolder.getContext(), "mPhotoDetailResp", "mPhotoDetailResp", photoDetailResp);
    }

    /**
     * A null bean is not stored: putObject returns false and the previous user stays in place.
     */
    public static void setUserBean(UserBean bean){
        PrefsManager.getInstance().putObject(AppContextHolder.getContext(),"mUserBean","mUserBean",bean);
    }

    public static PhotoDetailResp.Data getPhotoDetailResp() {

        // Returns null when nothing was stored or the data cannot be read back. The cast throws
        // ClassCastException if the file holds an object of another type.
        return (PhotoDetailResp.Data)PrefsManager.getInstance().getObject(AppContextHolder.getContext(),"mPhotoDetailResp","mPhotoDetailResp");
    }

    public static UserBean getUserBean(){
        return (UserBean)PrefsManager.getInstance().getObject(AppContextHolder.getContext(),"mUserBean","mUserBean");
    }


    /**
     * Empties the whole preferences file that setPhotoDetailResp writes to, so a later
     * getPhotoDetailResp returns null. Because commit is used, the file is cleared before this
     * returns.
     */
    public static void clearPhotoDetailResp(Context context) {

        SharedPreferences sp = context.getSharedPreferences("mPhotoDetailResp", Context.MODE_PRIVATE);
        sp.edit().clear().commit();

    }

    public static void setMakePhotoInfo(List<PhotoDetailResp.Data> data){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(),"mMakePhotoInfo","mMakePhotoInfo",data);
    }

    public static List<PhotoDetailResp.Data> getMakePhotoInfo(){
        List<PhotoDetailResp.Data> data = PrefsManager.getInstance().getList(AppContextHolder.getContext(),"mMakePhotoInfo","mMakePhotoInfo");

        // A missing or unreadable list becomes a new empty list, so callers never receive null.
        return data != null ? data : new ArrayList<>();
    }
}
