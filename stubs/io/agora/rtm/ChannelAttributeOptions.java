// Stand-in for Agora RTM (io.agora.rtm, real-time signalling SDK; not served): ChannelAttributeOptions, whether members hear of an attribute change.
package io.agora.rtm;

public class ChannelAttributeOptions {
    private boolean enableNotificationToChannelMembers;

    public ChannelAttributeOptions() {
    }

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }

    public boolean getEnableNotificationToChannelMembers() {
        return enableNotificationToChannelMembers;
    }

    public void setEnableNotificationToChannelMembers(boolean enable) {
        this.enableNotificationToChannelMembers = enable;
    }
}
