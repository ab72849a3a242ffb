/*
 * Wraps the ArrayList of VoiceBean given at construction; the getter returns that same list
 * reference, so changes made through it show up in this bean.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

import com.xj.talkchatroom.retrofit.model.VoiceBean;

import java.util.ArrayList;

public class VoiceListBean {
    private ArrayList<VoiceBean> voiceBeans;

    public VoiceListBean(ArrayList<VoiceBean> voiceBeans) {
        this.voiceBeans = voiceBeans;
    }

    public ArrayList<VoiceBean> getVoiceBeans() {
        return voiceBeans;
    }

    public void setVoiceBeans(ArrayList<VoiceBean> voiceBeans) {
        this.voiceBeans = voiceBeans;
    }
}
