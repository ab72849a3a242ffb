/*
 * Maps a message to the holder class that draws it. Text and tip messages are chosen by message
 * type, with a registered tip holder replacing the default. Other messages are chosen by their
 * attachment's class, searched up its superclass chain in a static map shared by the whole
 * process. getAllViewHolders lists each holder this lookup can return, once.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Which row holder shows a message: text and tips by message type, everything else by the class
 * of its attachment (the holders registered through NimUIKit.registerMsgItemViewHolder, looked up
 * along the attachment's superclasses).
 */
public class MsgViewHolderFactory {

    /**
     * Keyed by exact attachment class; register with an existing key replaces its holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    static {
        register(ImageAttachment.class, MsgViewHolderPicture.class);
        // Images and videos share one holder, which tells them apart by attachment class.
        register(VideoAttachment.class, MsgViewHolderPicture.class);
        register(AudioAttachment.class, MsgViewHolderAudio.class);
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderTips.class;
        }
        MsgAttachment attachment = message.getAttachment();
        Class<?> cls = attachment == null ? null : attachment.getClass();
        // A subclass of a registered attachment uses its nearest registered ancestor, e.g. a class
        // extending ImageAttachment gets MsgViewHolderPicture; the walk stops at the first class
        // that is no longer a MsgAttachment, and a null attachment falls straight to
        // MsgViewHolderUnknown.
        while (cls != null && MsgAttachment.class.isAssignableFrom(cls)) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(cls);
            if (holder != null) {
                return holder;
            }
            cls = cls.getSuperclass();
        }
        return MsgViewHolderUnknown.class;
    }

    /** Every holder a message can get, each once. */
    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        // The set drops repeats, so MsgViewHolderPicture appears once though registered twice; the
        // order of the registered holders is HashMap order.
        Set<Class<? extends MsgViewHolderBase>> holders = new LinkedHashSet<>(viewHolders.values());
        holders.add(tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderTips.class);
        holders.add(MsgViewHolderText.class);
        holders.add(MsgViewHolderUnknown.class);
        return new ArrayList<>(holders);
    }
}
