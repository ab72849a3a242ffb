package com.evroro.sharepay.share.bean;

/**
 * One entry of a share popup: platform is the key the share goes to (a Share.Type value or
 * "xijing_friend"), name the label and icon the drawable shown.
 */
public class CommonShareBean {
    private String platform;
    private String name;
    private int icon;

    public CommonShareBean(String platform, String name, int icon) {
        this.platform = platform;
        this.name = name;
        this.icon = icon;
    }

    public String getPlatform() {
        return platform;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
