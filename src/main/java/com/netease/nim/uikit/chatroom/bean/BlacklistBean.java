package com.netease.nim.uikit.chatroom.bean;

/**
 * One entry of a chat room list response; no field of it is read by the app yet.
 */
public class BlacklistBean {
}
