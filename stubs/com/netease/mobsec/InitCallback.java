// Stand-in for NetEase Yidun mobsec (com.netease.mobsec, the WatchMan anti-fraud device token; not served): InitCallback.
package com.netease.mobsec;

public interface InitCallback {
    void onResult(int code, String msg);
}
