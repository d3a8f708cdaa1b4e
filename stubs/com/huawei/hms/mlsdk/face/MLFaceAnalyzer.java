// Stand-in for HMS ML Kit's MLFaceAnalyzer (com.huawei.hms.mlsdk.face), which no registry serves;
// it finds faces by the rule in com.huawei.hms.mlsdk.common.StandInVision (0 or 1 face).
package com.huawei.hms.mlsdk.face;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.StandInVision;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MLFaceAnalyzer {
    /** The stand-in's own entry, used by MLAnalyzerFactory. */
    public MLFaceAnalyzer() {
    }

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(() -> {
            List<MLFace> faces = new ArrayList<>();
            for (int i = StandInVision.countFaces(frame); i > 0; i--) {
                faces.add(new MLFace());
            }
            return faces;
        });
    }

    public void stop() throws IOException {
    }
}
