package com.elrolor.app_group.event;

/**
 * 森友会创建成功后通过事件总线发送的事件
 */
public final class GroupCreatedEvent {
}
