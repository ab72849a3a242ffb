/*
 * Reads sender-profile and quote data from JSON strings stored under the "member" and "quote" keys
 * of a message's remote extension, classifies chat room member-type strings, and builds a short
 * preview text for a message by its type. The parsing methods share the same steps: fetch the
 * extension map, take the string entry, and convert it with GsonUtils into a bean.
 */
package com.netease.nim.uikit.chatroom.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nim.uikit.chatroom.bean.MemberBean;
import com.netease.nim.uikit.chatroom.bean.MessageQuoteBean;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class ChatRoomHelper {

    /**
     * Returns the sender's member profile parsed from the "member" entry. A missing extension map
     * or any exception thrown while parsing gives null, so callers must null-check the result.
     */
    public static MemberBean getRoomMemberRemote(IMMessage message) {
        Map<String, Object> all = message.getRemoteExtension();
        if (all != null) {
            String json = (String) all.get("member");
            try {
                return GsonUtils.fromJson(json, MemberBean.class);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Follows the same steps as getRoomMemberRemote but reads the "quote" entry, giving the
     * quoted-message info or null.
     */
    public static MessageQuoteBean getQuoteRemote(IMMessage message) {
        Map<String, Object> all = message.getRemoteExtension();
        if (all != null) {
            String json = (String) all.get("quote");
            try {
                return GsonUtils.fromJson(json, MessageQuoteBean.class);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * True only when the member JSON parses and its is_anonymous value is exactly 1. For example,
     * 0 or 2 give false, as do a missing map and a parse exception.
     */
    public static boolean isAnonymous(IMMessage message) {
        Map<String, Object> all = message.getRemoteExtension();
        if (all != null) {
            String json = (String) all.get("member");
            try {
                MemberBean memberBean = GsonUtils.fromJson(json, MemberBean.class);
                if (memberBean != null && memberBean.getIs_anonymous() == 1) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Each role check calls equals on the upper-case literal, so a null or differently cased
     * memberType returns false instead of throwing.
     */
    public static boolean isCreate(String memberType) {
        if ("CREATOR".equals(memberType)) {
            return true;
        }
        return false;
    }

    /**
     * Creators count as managers here as well; use isOnlyManager to exclude them.
     */
    public static boolean isManager(String memberType) {
        if ("CREATOR".equals(memberType) || "MANAGER".equals(memberType)) {
            return true;
        }
        return false;
    }

    public static boolean isOnlyManager(String memberType) {
        if ("MANAGER".equals(memberType)) {
            return true;
        }
        return false;
    }

    public static boolean isCommon(String memberType) {
        if ("COMMON".equals(memberType)) {
            return true;
        }
        return false;
    }

    public static boolean isTemporary(String memberType) {
        if ("TEMPORARY".equals(memberType)) {
            return true;
        }
        return false;
    }

    /**
     * Despite the name, this returns preview text. Text messages give their own content, image and
     * custom messages give fixed bracketed labels, and every other type gives the unknown-message
     * label.
     */
    public static String getMessageType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            return "[图片]";
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            return "[自定义消息]";
        }
        return "[未知消息]";
    }
}
