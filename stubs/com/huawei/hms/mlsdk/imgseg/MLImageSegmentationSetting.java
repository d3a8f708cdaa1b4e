// Stand-in for HMS ML Kit's MLImageSegmentationSetting (com.huawei.hms.mlsdk.imgseg), which no
// registry serves: the factory CropPresenter chains (it passes analyzer type 0 and scene 2 as
// literals). The stand-in's rule (com.huawei.hms.mlsdk.common.StandInVision) takes no settings,
// so none are kept.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    MLImageSegmentationSetting() {
    }

    public static class Factory {
        public Factory setExact(boolean exact) {
            return this;
        }

        public Factory setAnalyzerType(int type) {
            return this;
        }

        public Factory setScene(int scene) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
