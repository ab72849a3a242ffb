package com.alrorix.model.gaming;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obneno.app.lib_base.socketconnect.bean.SignalBubbleBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRoomMsgBean;

/**
 * One line of the game room's chat strip. type is also the adapter's item type: 0 a user's chat
 * message, 1 a forest message, 2 a forest room message, 3 a system line (gifts, other categories).
 * effect and bubble are the sender's entrance effect and chat bubble, when it has them.
 */
public final class GameMessageBean implements MultiItemEntity {
    private int type;
    private String content;
    private String nickName;
    private String head;
    private String userId;
    private String channel;
    private SignalRoomMsgBean.EnterEffectBean effect;
    private SignalBubbleBean bubble;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public SignalRoomMsgBean.EnterEffectBean getEffect() {
        return effect;
    }

    public void setEffect(SignalRoomMsgBean.EnterEffectBean effect) {
        this.effect = effect;
    }

    public SignalBubbleBean getBubble() {
        return bubble;
    }

    public void setBubble(SignalBubbleBean bubble) {
        this.bubble = bubble;
    }
}
