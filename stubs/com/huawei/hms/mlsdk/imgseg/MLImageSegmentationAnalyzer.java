// Stand-in for HMS ML Kit's MLImageSegmentationAnalyzer (com.huawei.hms.mlsdk.imgseg), which no
// registry serves; it cuts out the person by the rule in com.huawei.hms.mlsdk.common.StandInVision
// (the setting does not change the rule).
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.StandInVision;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    /** The stand-in's own entry, used by MLAnalyzerFactory. */
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(() -> new MLImageSegmentation(StandInVision.foreground(frame)));
    }

    public void stop() throws IOException {
    }
}
