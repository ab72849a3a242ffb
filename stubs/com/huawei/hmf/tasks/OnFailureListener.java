// Stand-in for Huawei HMS (com.huawei.hms / com.huawei.hmf; HMS Core is not served and no HMS runs here): hmf.tasks.OnFailureListener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
