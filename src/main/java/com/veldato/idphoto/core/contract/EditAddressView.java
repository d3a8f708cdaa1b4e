/*
 * View contract for the address form: it shows a loaded Address and exposes the province, city and
 * county TextViews plus the host Activity.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.jess.arms.mvp.IView;

public interface EditAddressView extends IView {
    void showAddress(Address address);
    TextView getCityTextView();
    TextView getProvinceTextView();
    TextView getCountyTextView();
    Activity getActivity();
}
