/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;
import java.util.UUID;

/**
 * Makes outgoing messages: a fresh uuid, the session, the logged-in account as sender, direction
 * Out, status sending, the current time. Nothing is sent until MsgService.sendMessage.
 */
public class MessageBuilder {

    /** Fills the fields every new message shares. */
    public static <T extends IMMessageImpl> T fill(T message, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        message.setUuid(UUID.randomUUID().toString().replace("-", ""));
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setFromAccount(NIMClient.getCurrentAccount());
        message.setMsgType(type.getValue());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        message.setTime(System.currentTimeMillis());
        return message;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(imageAttachment(file, file == null ? null : file.getName()));
        return message;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.audio);
        AudioAttachment attachment = fileAttachment(new AudioAttachment(), file, file == null ? null : file.getName());
        attachment.setDuration(duration);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.video);
        message.setAttachment(videoAttachment(file, duration, width, height, displayName));
        return message;
    }

    /** A tip line shown in the conversation; its text is set with setContent. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.tip);
        message.setContent("");
        return message;
    }

    /** A message that only marks a point in a session's history (query anchor); time 0 means "now". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = fill(new IMMessageImpl(), sessionId, sessionType, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }

    public static ImageAttachment imageAttachment(File file, String displayName) {
        ImageAttachment attachment = fileAttachment(new ImageAttachment(), file, displayName);
        if (file != null && file.exists()) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            attachment.setWidth(Math.max(bounds.outWidth, 0));
            attachment.setHeight(Math.max(bounds.outHeight, 0));
        }
        return attachment;
    }

    public static VideoAttachment videoAttachment(File file, long duration, int width, int height, String displayName) {
        VideoAttachment attachment = fileAttachment(new VideoAttachment(), file, displayName);
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        return attachment;
    }

    private static <T extends FileAttachment> T fileAttachment(T attachment, File file, String displayName) {
        if (file != null) {
            attachment.setPath(file.getPath());
            attachment.setSize(file.length());
        }
        attachment.setDisplayName(displayName);
        return attachment;
    }
}
