/*
 * Clothing view contract: gives the presenter the photo view, the watermark text, the sticker
 * layer, the clothing list and the host activity, so it can change them directly.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.xiaopo.flying.sticker.StickerView;
import com.jess.arms.mvp.IView;

public interface ClothingView extends IView {
    RatioImageView getMakingRiv();
    TextView getWatermarkView();
    StickerView getStickerView();
    RecyclerView getClothingRecyclerView();
    Activity getHostActivity();
}
