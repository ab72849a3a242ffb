/*
 * Turns a custom message attachment's JSON text into a typed CustomAttachment and back. parse
 * reads the integer under "id" and picks a subclass for that code. It then hands the whole
 * original string to the instance's fromJson, which calls its parseData. Codes with no case yield
 * null. Outgoing text comes from CustomAttachment.toJson, which calls packData here with the
 * subclass's JSONObject.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.attachment.BoardRoomShareAttachment;
import com.netease.nim.uikit.extension.attachment.FollowNotificationAttachment;
import com.netease.nim.uikit.extension.attachment.FollowRecommendAttachment;
import com.netease.nim.uikit.extension.attachment.GameRoomShareAttachment;
import com.netease.nim.uikit.extension.attachment.GiftAttachment;
import com.netease.nim.uikit.extension.attachment.MPAttachment;
import com.netease.nim.uikit.extension.attachment.RelationAttachment;
import com.netease.nim.uikit.extension.attachment.RelationSubAttachment;
import com.netease.nim.uikit.extension.attachment.RoomShareAttachment;
import com.netease.nim.uikit.extension.attachment.SquareNotificationAttachment;
import com.netease.nim.uikit.extension.attachment.TipsNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_ID = "id";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;

        // A body that is not valid JSON, or has no integer under "id", is treated like an unknown
        // code and returns null.
        Integer id;
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            id = jsonObject == null ? null : jsonObject.getInteger(KEY_ID);
        } catch (Exception e) {
            return null;
        }
        if (id == null) {
            return null;
        }
        int type = id;
        switch (type) {
            case CustomAttachmentType.MessageTypeTips:
                attachment = new TipsNotificationAttachment();
                break;
            case CustomAttachmentType.FollowNotification:
                attachment = new FollowNotificationAttachment();
                break;
            case CustomAttachmentType.ImageText:
                attachment = new GiftAttachment();
                break;
            case CustomAttachmentType.RoomShare:
                attachment = new RoomShareAttachment();
                break;
            // Codes 10 and 11 share one class, and the instance does not record which one arrived:
            // its constructor fixes the base type at 10.
            case CustomAttachmentType.MESSAGERELATION:
            case CustomAttachmentType.MESSAGERELATIONCANCEL:
                attachment = new RelationAttachment();
                break;
            case CustomAttachmentType.MESSAGERELATIONSUB:
                attachment = new RelationSubAttachment();
                break;
            // The built object's base type is FollowNotification (2), not 2222; its own getType
            // reports the parsed id instead.
            case CustomAttachmentType.recommendFollow:
                attachment = new FollowRecommendAttachment();
                break;
            // The five square codes, 5 to 9, share one class; the code is passed in so the
            // instance keeps which one it was.
            case CustomAttachmentType.MessageTypeMicroBlog:
            case CustomAttachmentType.MessageTypeBlogLike:
            case CustomAttachmentType.MessageTypeBlogComment:
            case CustomAttachmentType.MessageTypeBlogReply:
            case CustomAttachmentType.MessageTypeBlogLikeComment:
                attachment = new SquareNotificationAttachment(type);
                break;
            case CustomAttachmentType.GAME_ROOM_SHARE:
                attachment = new GameRoomShareAttachment();
                break;
            // Codes 14 and 15 share MPAttachment, which stores the code passed in as its base
            // type.
            case CustomAttachmentType.MP_CANCEL:
            case CustomAttachmentType.MP_APPLY:
                attachment = new MPAttachment(type);
                break;
            case CustomAttachmentType.BOARD_SHARE:
                attachment = new BoardRoomShareAttachment();
                break;
            // Any code without a case, SystemNotification (3333) among them, leaves attachment
            // null.
            default:
                break;
        }

        // fromJson receives the full string, not just the body, so each subclass re-parses it and
        // picks out its own keys.
        if (attachment != null) {
            attachment.fromJson(json);
        }

        return attachment;
    }

    /**
     * Ignores type: the result is data serialized as is, so the subclass's JSONObject is the whole
     * wire format. A null data throws NullPointerException.
     */
    public static String packData(int type, JSONObject data) {
        return data.toJSONString();
    }
}
