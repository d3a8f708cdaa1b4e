package com.veldato.idphoto.app.utils;

import android.content.Context;

import com.xiaopo.flying.sticker.StickerView;

public class ViewUtils {

    /** Readies the sticker view of the clothing screen: no sticker on it at first. */
    public static void initStickerView(Context context, StickerView stickerView) {
        stickerView.removeAllStickers();
    }
}
