/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.netease.nim.uikit.business.ui;

public class AitChatRoomEvent {
}
