/*
 * Model contract for removing addresses: delAddress takes a user name and an address id, and
 * getAddress emits the user's Address list for an app.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import java.util.List;
import com.jess.arms.mvp.IModel;

public interface DelAddressModel extends IModel {
    Observable<Resp> delAddress(String user_name, int id);
    Observable<List<Address>> getAddress(String app_name, String user_name);
}
