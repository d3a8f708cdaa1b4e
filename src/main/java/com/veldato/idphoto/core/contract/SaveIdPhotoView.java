/*
 * View contract exposing the TextViews for background colour, clothing price, make price and total
 * price, plus the Activity.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;
import com.jess.arms.mvp.IView;

public interface SaveIdPhotoView extends IView {
    TextView getBgColorTv();
    TextView getClothingPriceTv();
    TextView getTotalPriceTv();
    TextView getMakePriceTv();
    Activity getActivity();
}
