// Stand-in for Agora RTM (io.agora.rtm, real-time signalling SDK; not served): RtmChannelAttribute, one key/value attribute of a channel.
package io.agora.rtm;

public class RtmChannelAttribute {
    private String key;
    private String value;
    private String lastUpdateUserId = "";
    private long lastUpdateTs;

    public RtmChannelAttribute() {
    }

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLastUpdateUserId() {
        return lastUpdateUserId;
    }

    public long getLastUpdateTs() {
        return lastUpdateTs;
    }

    /**
     * Stamps this device's clock and the setter's id, where the SDK takes the update time and user
     * from its server.
     */
    void touch(String userId) {
        lastUpdateUserId = userId;
        lastUpdateTs = System.currentTimeMillis();
    }
}
