/*
 * View contract for the print order screen. Prices arrive as ready-made Strings, showViewState
 * takes an int state code, and showAddress renders an Address.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.jess.arms.mvp.IView;

public interface PrintIdPhotoView extends IView {
    void showAddress(Address address);
    void setTotalPrice(String price);
    void setNumberText(String text);
    void setClothingPrice(String price);
    void setPostPrice(String price);
    void showViewState(int viewState);
    void setMakePrice(String price);
    Activity getActivity();
}
