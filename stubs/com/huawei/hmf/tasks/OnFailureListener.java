// Stand-in for HMS Core's OnFailureListener (com.huawei.hmf.tasks), which no registry serves;
// see com.huawei.hms.mlsdk.common.StandInVision for the rule the ML stand-in applies.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
