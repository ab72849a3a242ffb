/*
 * Pairs a list of CustomMsgRexExpBean entries with a string. Both start non-null, as an empty
 * ArrayList and "", so readers need no null checks unless a setter passes null.
 */
package com.netease.nim.uikit.extension.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomMsgRexResult implements Serializable {
    private List<CustomMsgRexExpBean> regList = new ArrayList<>();
    private String CustomString = "";

    public List<CustomMsgRexExpBean> getRegList() {
        return regList;
    }

    public void setRegList(List<CustomMsgRexExpBean> regList) {
        this.regList = regList;
    }

    public String getCustomString() {
        return CustomString;
    }

    public void setCustomString(String customString) {
        CustomString = customString;
    }
}
