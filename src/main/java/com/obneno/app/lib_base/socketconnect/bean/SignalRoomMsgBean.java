/*
 * Mutable holder with no logic, where every field has a getter and setter. The nested ExtraBean
 * groups the sender, gift and display data of a message, and EnterEffectBean carries its
 * animation. visibleTo limits who may see the message.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import java.util.List;

/**
 * Room chat / system message of a voice or game room (signal action 1200). data is the text,
 * extra describes the sender and how the message is shown.
 */
public class SignalRoomMsgBean {
    /**
     * The int fields are 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int type;
    private int cate;
    private int global;
    private String data;
    /**
     * May be null; check it before reading the sender.
     */
    private ExtraBean extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getGlobal() {
        return global;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Static, so it can be created on its own without a SignalRoomMsgBean instance.
     */
    public static class ExtraBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String channel;
        /** gift picture and count of a gift message */
        private String image;
        /**
         * 0 when unset, as for messages that are not gifts.
         */
        private int count;
        private EnterEffectBean enter_effect;
        private SignalBubbleBean bubble;
        /** user ids that may see the message; null or empty means everyone */
        private List<String> visibleTo;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public EnterEffectBean getEnter_effect() {
            return enter_effect;
        }

        public void setEnter_effect(EnterEffectBean enter_effect) {
            this.enter_effect = enter_effect;
        }

        public SignalBubbleBean getBubble() {
            return bubble;
        }

        public void setBubble(SignalBubbleBean bubble) {
            this.bubble = bubble;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change the bean.
         */
        public List<String> getVisibleTo() {
            return visibleTo;
        }

        public void setVisibleTo(List<String> visibleTo) {
            // Stores the given reference; later changes to the caller's list show up here.
            this.visibleTo = visibleTo;
        }
    }

    /**
     * Animation played with the message: effect is the URL of an svga or mp4 file.
     */
    public static class EnterEffectBean {
        /**
         * Null when the message has no animation.
         */
        private String effect;

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }
    }
}
