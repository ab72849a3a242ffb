// Stand-in for ShareSDK (cn.sharesdk / com.mob, MobTech social share and login; not served): com.mob.OperationCallback.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
