// Stand-in for HMS ML Kit's MLFace (com.huawei.hms.mlsdk.face), which no registry serves; see
// com.huawei.hms.mlsdk.common.StandInVision for the rule the ML stand-in applies. The app only
// counts faces, so a face carries nothing.
package com.huawei.hms.mlsdk.face;

public class MLFace {
    MLFace() {
    }
}
