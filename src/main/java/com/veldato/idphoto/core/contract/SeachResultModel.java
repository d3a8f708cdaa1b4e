/*
 * Model contract for search results, with the same keyword-search and photo-detail calls as
 * HomeModel.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface SeachResultModel extends IModel {
    Observable<PhotoListResp> getPhotoByKeyword(String keyword);
    Observable<PhotoDetailResp> getPhotoDetail(String id);
}
