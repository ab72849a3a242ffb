// Stand-in for NetEase Yidun mobsec (com.netease.mobsec, the WatchMan anti-fraud device token; not served): GetTokenCallback, what getTokenAsync answers.
package com.netease.mobsec;

public interface GetTokenCallback {
    void onResult(int code, String msg, String token);
}
