package com.netease.nim.uikit.chatroom.bean;

import java.io.Serializable;

/**
 * Part of the hot chat detail, which is Serializable; no field of it is read by the app yet.
 */
public class HotChatTagBean implements Serializable {
}
