// Stand-in for Huawei HMS (com.huawei.hms / com.huawei.hmf; HMS Core is not served and no HMS runs here): hmf.tasks.OnSuccessListener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
