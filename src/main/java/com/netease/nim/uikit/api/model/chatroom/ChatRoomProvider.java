package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * Chat room member data for the chat room views.
 */
public interface ChatRoomProvider {
    /** The member known locally, or null. */
    ChatRoomMember getChatRoomMember(String roomId, String account);

    /** Asks for a member not known yet; the callback may be null. */
    void fetchMember(String roomId, String account, SimpleCallback<ChatRoomMember> callback);
}
