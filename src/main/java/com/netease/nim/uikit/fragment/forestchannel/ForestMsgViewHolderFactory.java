/*
 * Chooses which holder class renders a forest channel message and lists the holder classes the
 * adapter registers as view types. The lookup works from the message's type field alone: 0 maps to
 * the text holder, 2 to the room share holder, and any other value falls back to the text holder.
 * The registration map and tip holder are stored but are not read by either method.
 */
package com.netease.nim.uikit.fragment.forestchannel;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.alrorix.model.common.ForestChannelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForestMsgViewHolderFactory {

    // tip msg view holder
    private static Class<? extends ForestMsgViewHolderBase> tipMsgViewHolder;

    // view holders
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends ForestMsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ForestMsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends ForestMsgViewHolderBase> tipMsgViewHolder) {
        ForestMsgViewHolderFactory.tipMsgViewHolder = tipMsgViewHolder;
    }

    public static Class<? extends ForestMsgViewHolderBase> getViewHolderByType(ForestChannelBean msgType) {
        // For example, type 1 or 5 has no branch and falls through to the text holder.
        if (msgType.getType() == 0) {
            return ForestMsgViewHolderText.class;
        }
        else if (msgType.getType() == 2) {
            return ForestRoomShareViewHolder.class;
        }
        return ForestMsgViewHolderText.class;
    }

    /**
     * A new list is built on each call. Its order sets the adapter's view type numbers, so
     * reordering changes which number each class gets.
     */
    public static List<Class<? extends ForestMsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends ForestMsgViewHolderBase>> cls = new ArrayList<>();
        cls.add(ForestMsgViewHolderText.class);
        cls.add(ForestRoomShareViewHolder.class);

        return cls;
    }
}
