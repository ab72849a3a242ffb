/*
 * Carries the list of color items; the field starts null and only setItemList assigns it.
 */
package com.evroro.basedata.http.model.voice;

import java.util.List;

public class VoiceDrawColorRes {
    List<VoiceDrawColorItem> itemList;

    public List<VoiceDrawColorItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<VoiceDrawColorItem> itemList) {
        this.itemList = itemList;
    }
}
