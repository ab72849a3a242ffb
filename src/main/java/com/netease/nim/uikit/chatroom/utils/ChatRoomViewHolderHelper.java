/*
 * Resolves a chat room message sender's display name and avatar. Values carried in the message's
 * chat room extension are preferred, with the UI kit's ChatRoomProvider member cache as the
 * fallback. When the provider has no member for that sender, both methods start a fetch with no
 * callback and return null, so callers must handle a null result for that call.
 */
package com.netease.nim.uikit.chatroom.utils;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

public class ChatRoomViewHolderHelper {

    /**
     * A nick that is null or empty in the extension falls through to the provider lookup, which is
     * keyed by session id and sender account.
     */
    public static String getNameText(ChatRoomMessage message) {
        ChatRoomMessageExtension ext = message.getChatRoomMessageExtension();
        if ((ext != null) && !TextUtils.isEmpty(ext.getSenderNick())) {
            return ext.getSenderNick();
        } else {
            ChatRoomProvider chatRoomProvider = NimUIKitImpl.getChatRoomProvider();
            ChatRoomMember member = chatRoomProvider.getChatRoomMember(message.getSessionId(), message.getFromAccount());
            if (member == null) {
                chatRoomProvider.fetchMember(message.getSessionId(), message.getFromAccount(), null);
                return null;
            }
            return member.getNick();
        }
    }

    /**
     * Mirrors getNameText step for step, returning the avatar instead of the nick.
     */
    public static String getAvatar(ChatRoomMessage message) {
        ChatRoomMessageExtension ext = message.getChatRoomMessageExtension();
        if ((ext != null) && !TextUtils.isEmpty(ext.getSenderAvatar())) {
            return ext.getSenderAvatar();
        } else {
            ChatRoomProvider chatRoomProvider = NimUIKitImpl.getChatRoomProvider();
            ChatRoomMember member = chatRoomProvider.getChatRoomMember(message.getSessionId(), message.getFromAccount());
            if (member == null) {
                chatRoomProvider.fetchMember(message.getSessionId(), message.getFromAccount(), null);
                return null;
            }
            return member.getAvatar();
        }
    }
}
