// Stand-in for HMS ML Kit's MLImageSegmentation (com.huawei.hms.mlsdk.imgseg), which no registry
// serves; its foreground follows the rule in com.huawei.hms.mlsdk.common.StandInVision.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
