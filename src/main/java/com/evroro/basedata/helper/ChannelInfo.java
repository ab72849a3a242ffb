/*
 * Serializable bean carrying stream, token and app settings for a channel, plus a token map, with
 * a toString that prints every field.
 */
package com.evroro.basedata.helper;

import com.demo.base.ui.base.BaseBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ChannelInfo extends BaseBean implements Serializable {

    public String streamId, token;
    public long appId;
    /**
     * The brackets follow gslb alone, so gslb is a String array while appSign, rtcAppId and nonce
     * are plain strings.
     */
    public String appSign, rtcAppId, nonce, gslb[];
    public long timestamp;
    public HashMap<String, String> rtcTokenMap;

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "streamId='" + streamId + '\'' +
                ", token='" + token + '\'' +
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
