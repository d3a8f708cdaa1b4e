// Stand-in for HMS ML Kit's MLImageSegmentationAnalyzer (com.huawei.hms.mlsdk.imgseg), which no
// registry serves; it cuts out the person by the rule in com.huawei.hms.mlsdk.common.StandInVision
// (the setting does not change the rule). An analysis fails only after a test's own
// setFailureForTest(...) gives it the failure to report.
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.StandInVision;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    private static volatile Exception failure;

    /** The stand-in's own entry, used by MLAnalyzerFactory. */
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    /** The failure the next analyses report (null: none, the default). */
    public static void setFailureForTest(Exception e) {
        failure = e;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Exception fails = failure;
        return new Task<>(() -> {
            if (fails != null) {
                throw fails;
            }
            return new MLImageSegmentation(StandInVision.foreground(frame));
        });
    }

    public void stop() throws IOException {
    }
}
