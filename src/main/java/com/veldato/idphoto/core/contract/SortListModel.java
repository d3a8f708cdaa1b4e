/*
 * Model contract for one list page: getPhotoList loads photos by an id string, and getPhotoDetail
 * loads one photo by id.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface SortListModel extends IModel {
    Observable<PhotoListResp> getPhotoList(String id);
    Observable<PhotoDetailResp> getPhotoDetail(String id);
}
