/*
 * Model contract for the address list: getAddress emits the user's Address list, and
 * setDefaultAddress marks one address id as the default, both keyed by app name.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import java.util.List;
import com.jess.arms.mvp.IModel;

public interface MyAddressModel extends IModel {
    Observable<List<Address>> getAddress(String appName, String userName);
    Observable<Resp> setDefaultAddress(String appName, String userName, int addressId);
}
