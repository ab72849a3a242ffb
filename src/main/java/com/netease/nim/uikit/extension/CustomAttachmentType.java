/*
 * Integer codes that identify each custom attachment kind; CustomAttachParser switches on them
 * after reading "id".
 */
package com.netease.nim.uikit.extension;

/**
 * 自定义消息附件 type
 */
public interface CustomAttachmentType {

    int SystemNotification = 3333;
    int MP_APPLY = 14;
    int MP_CANCEL = 15;
    int BOARD_SHARE = 16;
    int MessageTypeTips = 1;
    int FollowNotification = 2;
    int ImageText = 3;
    int RoomShare = 4;
    int MessageTypeMicroBlog = 5;
    int MessageTypeBlogLike = 6;
    int MessageTypeBlogComment = 7;
    int MessageTypeBlogLikeComment = 8;
    int MessageTypeBlogReply = 9;
    int MESSAGERELATION = 10;
    int COMMON_SHARE = 11;
    /**
     * Same value as COMMON_SHARE, so one switch cannot list both; the parser sends 11 to
     * RelationAttachment.
     */
    int MESSAGERELATIONCANCEL = 11;
    int MESSAGERELATIONSUB = 12;
    int recommendFollow = 2222;
    int GAME_ROOM_SHARE = 13;

}
