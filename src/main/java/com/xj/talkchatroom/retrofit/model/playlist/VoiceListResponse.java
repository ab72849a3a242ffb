/*
 * Holds an ArrayList of VoiceBean as items; with no constructor setting it, items is null until
 * setItems is called.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

import com.xj.talkchatroom.retrofit.model.VoiceBean;

import java.util.ArrayList;

public class VoiceListResponse {
    private ArrayList<VoiceBean> items;

    public ArrayList<VoiceBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<VoiceBean> items) {
        this.items = items;
    }
}
