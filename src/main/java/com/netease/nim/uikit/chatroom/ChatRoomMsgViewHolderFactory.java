/*
 * Chooses which ChatRoomMsgViewHolderBase subclass displays a message. Text and tip messages map
 * directly, and the tip holder can be replaced through registerTipMsgViewHolder. For other
 * messages the attachment's class is looked up in a static map, walking up the superclass and then
 * the interfaces until a registered class matches; if none matches, the Unknown holder is used.
 * The static block registers the default holders, and a later register for the same attachment
 * class replaces the earlier entry. getAllViewHolders lists the holder classes the factory can
 * return.
 */
package com.netease.nim.uikit.chatroom;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomMsgViewHolderFactory {
    // 自定义提示消息Item
    private static Class<? extends ChatRoomMsgViewHolderBase> tipMsgViewHolder;

    /**
     * Static and shared by all callers, keyed by exact attachment class; inheritance is handled by
     * the lookup walk, not by the map.
     */
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends ChatRoomMsgViewHolderBase>> viewHolders = new HashMap<>();

    // 注册新样式
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    // 注册自定义TipMsg
    public static void registerTipMsgViewHolder(Class<? extends ChatRoomMsgViewHolderBase> tipMsgViewHolderClazz) {
        tipMsgViewHolder = tipMsgViewHolderClazz;
    }

    static {
        register(ImageAttachment.class, ChatRoomMsgViewHolderPicture.class);
        register(AudioAttachment.class, ChatRoomMsgViewHolderAudio.class);
        register(VideoAttachment.class, ChatRoomMsgViewHolderVideo.class);
        register(LocationAttachment.class, ChatRoomMsgViewHolderLocation.class);
        register(NotificationAttachment.class, ChatRoomMsgViewHolderNotification.class);
        register(RobotAttachment.class, ChatRoomMsgViewHolderRobot.class);
    }

    public static Class<? extends ChatRoomMsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgTypeEnum msgType = message.getMsgType();

        // Text and tip are chosen by message type before the attachment is examined.
        if (msgType == MsgTypeEnum.text) {
            return ChatRoomMsgViewHolderText.class;
        } else if (msgType == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : ChatRoomMsgViewHolderTips.class;
        }

        MsgAttachment attachment = message.getAttachment();
        Class<? extends ChatRoomMsgViewHolderBase> viewHolder = null;

        if (attachment != null) {
            // 有附件的消息，按附件类型选择展示ViewHolder
            Class<? extends MsgAttachment> cls = attachment.getClass();
            // For an unregistered class extending ImageAttachment, the first lookup misses,
            // getSuperClass returns ImageAttachment, and the Picture holder is returned; the loop
            // stops once getSuperClass returns null.
            while (viewHolder == null && cls != null) {
                viewHolder = viewHolders.get(cls);
                if (viewHolder == null) {
                    cls = getSuperClass(cls);
                }
            }
        }

        return viewHolder == null ? ChatRoomMsgViewHolderUnknown.class : viewHolder;
    }

    // 返回实现MsgAttachment接口的父类或接口
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> cls) {
        // The superclass is preferred over interfaces, and only the first MsgAttachment-compatible
        // interface in declaration order is followed.
        Class<?> superCls = cls.getSuperclass();
        if (superCls != null && MsgAttachment.class.isAssignableFrom(superCls)) {
            return (Class<? extends MsgAttachment>) superCls;
        }

        Class<?>[] interfaces = cls.getInterfaces();
        for (Class<?> interfaceCls : interfaces) {
            if (MsgAttachment.class.isAssignableFrom(interfaceCls)) {
                return (Class<? extends MsgAttachment>) interfaceCls;
            }
        }

        return null;
    }

    // 获取所有已注册的ViewHolder
    public static List<Class<? extends ChatRoomMsgViewHolderBase>> getAllViewHolders() {
        // Map values may repeat a class registered for several attachments, and a registered tip
        // or text holder may appear twice.
        List<Class<? extends ChatRoomMsgViewHolderBase>> viewHolderList = new ArrayList<>();

        viewHolderList.addAll(viewHolders.values());

        if (tipMsgViewHolder != null) {
            viewHolderList.add(tipMsgViewHolder);
        } else {
            viewHolderList.add(ChatRoomMsgViewHolderTips.class);
        }

        viewHolderList.add(ChatRoomMsgViewHolderUnknown.class);
        viewHolderList.add(ChatRoomMsgViewHolderText.class);

        return viewHolderList;
    }
}
