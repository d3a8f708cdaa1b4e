// Stand-in for HMS ML Kit's MLFrame (com.huawei.hms.mlsdk.common), which no registry serves; see
// StandInVision for the rule the ML stand-in applies. Holds the picture to analyse.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }
}
