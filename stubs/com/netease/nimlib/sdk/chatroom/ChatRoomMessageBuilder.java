/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.ChatRoomMessageImpl;

import java.io.File;

/** Makes chat-room messages, like MessageBuilder but with session type ChatRoom. */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessageImpl message = MessageBuilder.fill(new ChatRoomMessageImpl(), roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        ChatRoomMessageImpl message = MessageBuilder.fill(new ChatRoomMessageImpl(), roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.image);
        message.setAttachment(MessageBuilder.imageAttachment(file, displayName));
        return message;
    }

    public static ChatRoomMessage createChatRoomVideoMessage(String roomId, File file, long duration, int width, int height,
                                                             String displayName) {
        ChatRoomMessageImpl message = MessageBuilder.fill(new ChatRoomMessageImpl(), roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.video);
        message.setAttachment(MessageBuilder.videoAttachment(file, duration, width, height, displayName));
        return message;
    }
}
