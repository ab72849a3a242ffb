// Stand-in for NetEase Yidun mobsec (com.netease.mobsec, the WatchMan anti-fraud device token; not served): WatchManConf, what the SDK may collect.
package com.netease.mobsec;

public class WatchManConf {
    private boolean collectApk = true;
    private boolean collectSensor = true;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public boolean isCollectApk() {
        return collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }

    public boolean isCollectSensor() {
        return collectSensor;
    }
}
