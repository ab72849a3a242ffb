/*
 * Abstract message fragment contract: subclasses send an IMMessage, refresh the list, handle back
 * presses and show recommended message strings.
 */
package com.netease.nim.uikit.fragment;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 聊天/研讨组 消息收发组件。
 */
public abstract class BaseMessageFragment<P> extends TFragment<P> {
    public abstract boolean sendMessage(IMMessage msg);

    public abstract void refreshMessageList();

    public abstract boolean onBackPressed();

    public abstract void showRecommendMessage(List<String> list);
}
