/*
 * Groups an ExtensionBean with two strings, adv and nickName, in a mutable holder with plain
 * getters and setters and no checks, so any field may be null.
 */
package com.alrorix.model.square;

public class ExtensionUserBean {
    private ExtensionBean extensionBean;
    private String adv;
    private String nickName;

    public ExtensionBean getExtensionBean() {
        return extensionBean;
    }

    public void setExtensionBean(ExtensionBean extensionBean) {
        this.extensionBean = extensionBean;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
