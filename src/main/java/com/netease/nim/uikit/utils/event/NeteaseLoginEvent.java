package com.netease.nim.uikit.utils.event;

/**
 * The IM login has completed (posted on EventBus by NIMInitManager).
 */
public class NeteaseLoginEvent {
}
