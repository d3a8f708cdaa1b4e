/*
 * Model contract that loads the type list as a TypeListResp.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.TypeListResp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface SortModel extends IModel {
    Observable<TypeListResp> getTypeList();
}
