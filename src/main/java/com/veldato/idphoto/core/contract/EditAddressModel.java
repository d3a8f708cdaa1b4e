/*
 * Model contract for creating, updating and loading a single address. addAddress and editAddress
 * take the same contact fields, and editAddress also takes an id. getOneAddress looks one up by
 * user name and id.
 */
package com.veldato.idphoto.core.contract;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Resp;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface EditAddressModel extends IModel {
    Observable<Resp> addAddress(String app_name, String user_name, String consignee, String phone, String address_city, String address);
    Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address);
    Observable<Address> getOneAddress(String user_name, int id);
}
