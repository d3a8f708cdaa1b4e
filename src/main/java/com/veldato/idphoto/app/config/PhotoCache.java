/*
 * Caches server data in SharedPreferences through PrefsManager: the type list, six numbered
 * photo-list slots and three photo-detail slots, each held in a file named after its key. Saving
 * overwrites a slot, while saving null leaves the old value in place. Reads return null when
 * nothing usable is stored, except the type list, which returns an empty list instead.
 */
package com.veldato.idphoto.app.config;

import com.veldato.idphoto.app.utils.AppContextHolder;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;

import java.util.ArrayList;
import java.util.List;

public class PhotoCache {

    public static List<TypeListResp.Data> getTitleList(){
       List<TypeListResp.Data> dataList = PrefsManager.getInstance().getList(AppContextHolder.getContext(),"titleList","titleList");
        // Falls back to an empty list when the slot is empty or unreadable, so callers can iterate
        // without a null check.
        return dataList != null ? dataList : new ArrayList<>();

    }

    public static void saveTitleList(List<TypeListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "titleList", "titleList",dataList);
    }

    /**
     * Each numbered slot is a separate file, so writing one never touches another.
     */
    public static void savePhotoList01(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList01", "photoList01",dataList);
    }

    public static void savePhotoList02(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList02", "photoList02",dataList);
    }

    public static void savePhotoList03(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList03", "photoList03",dataList);
    }

    public static void savePhotoList04(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList04", "photoList04",dataList);
    }

    public static void savePhotoList05(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList05", "photoList05",dataList);
    }

    public static void savePhotoList06(List<PhotoListResp.Data> dataList){
        PrefsManager.getInstance().putList(AppContextHolder.getContext(), "photoList06", "photoList06",dataList);
    }

    /**
     * Stores the detail as a serialized object. A null argument is ignored by putObject, and the
     * previous value stays.
     */
    public static void saveOneInchData(PhotoDetailResp.Data data){
        PrefsManager.getInstance().putObject(AppContextHolder.getContext(), "oneInchData", "oneInchData",data);
    }

    public static void saveTwoInchData(PhotoDetailResp.Data data){
        PrefsManager.getInstance().putObject(AppContextHolder.getContext(), "twoInchData", "twoInchData",data);
    }

    public static void saveFourInchData(PhotoDetailResp.Data data){
        PrefsManager.getInstance().putObject(AppContextHolder.getContext(), "fourInchData", "fourInchData",data);
    }

    public static PhotoDetailResp.Data getOneInchData(){
        // Returns null when this slot was never saved or cannot be read, so callers must check
        // before use.
        return (PhotoDetailResp.Data)PrefsManager.getInstance().getObject(AppContextHolder.getContext(),"oneInchData","oneInchData");

    }

    public static PhotoDetailResp.Data getTwoInchData(){
        return (PhotoDetailResp.Data)PrefsManager.getInstance().getObject(AppContextHolder.getContext(),"twoInchData","twoInchData");

    }

    public static PhotoDetailResp.Data getFourInchData(){
        return (PhotoDetailResp.Data)PrefsManager.getInstance().getObject(AppContextHolder.getContext(),"fourInchData","fourInchData");

    }
}
