/*
 * A serializable bundle of real-time channel data: stream id, app id and sign, rtc app id, nonce,
 * timestamp, a gslb array and a token map, all public and mutable.
 */
package com.evroro.basedata.rtc;

import com.demo.base.ui.base.UiMarker;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ChannelInfo extends UiMarker implements Serializable {
    public String streamId;
    public long appId;
    public String appSign;
    public String rtcAppId;
    public String nonce;
    public long timestamp;
    public String gslb[];
    public HashMap<String, String> rtcTokenMap;

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "streamId='" + streamId + '\'' +
                ", appId=" + appId +
                ", appSign='" + appSign + '\'' +
                ", rtcAppId='" + rtcAppId + '\'' +
                ", nonce='" + nonce + '\'' +
                ", timestamp=" + timestamp +
                ", gslb=" + Arrays.toString(gslb) +
                ", rtcTokenMap=" + rtcTokenMap +
                '}';
    }
}
