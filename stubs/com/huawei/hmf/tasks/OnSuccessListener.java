// Stand-in for HMS Core's OnSuccessListener (com.huawei.hmf.tasks), which no registry serves;
// see com.huawei.hms.mlsdk.common.StandInVision for the rule the ML stand-in applies.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
