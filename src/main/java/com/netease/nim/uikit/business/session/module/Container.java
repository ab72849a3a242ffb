package com.netease.nim.uikit.business.session.module;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The session a message list and input panel work for, the screen they live in, and the screen's
 * display choices.
 */
public class Container {

    public final AppCompatActivity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    /** Text messages are drawn without a bubble. */
    private boolean removeTxtBg;
    /** All messages are laid out on one side. */
    private boolean sameSide;
    /** The text / voice switch of the input bar is shown. */
    private boolean textAudioSwitchShow = true;
    /** No avatars are shown. */
    private boolean hideHead;

    public Container(AppCompatActivity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    public boolean isRemoveTxtBg() {
        return removeTxtBg;
    }

    public void setRemoveTxtBg(boolean removeTxtBg) {
        this.removeTxtBg = removeTxtBg;
    }

    public boolean isSameSide() {
        return sameSide;
    }

    public void setSameSide(boolean sameSide) {
        this.sameSide = sameSide;
    }

    public boolean isTextAudioSwitchShow() {
        return textAudioSwitchShow;
    }

    public void setTextAudioSwitchShow(boolean textAudioSwitchShow) {
        this.textAudioSwitchShow = textAudioSwitchShow;
    }

    public boolean isHideHead() {
        return hideHead;
    }

    public void setHideHead(boolean hideHead) {
        this.hideHead = hideHead;
    }
}
