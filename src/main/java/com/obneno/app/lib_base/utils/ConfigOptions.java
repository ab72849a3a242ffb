/*
 * Carries the settings for a text input panel (hint, colors, confirm button, length limits,
 * empty-input rule, target user and room), built once through the nested Builder and then read
 * through getters. The private constructor copies every Builder field, so the Builder's defaults
 * are the ones that take effect. The object is Serializable, but the confirm Drawable is transient
 * and comes back null after deserialization, while the int affirmBackground is kept.
 */
package com.obneno.app.lib_base.utils;

import android.graphics.drawable.Drawable;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigOptions implements Serializable {
    private String existContent;
    private String to_user;
    /**
     * The only field with a setter on the built object, so it can be replaced after build().
     */
    private LiveUserResponse user;
    /**
     * 输入框没有输入内容时的提示
     */
    private String editHint;
    /**
     * 输入框提示字体颜色
     */
    private int editHintColorId = -1;

    /**
     * 输入框内容颜色
     */
    private int editTextColorId = -1;

    /**
     * 确认按钮显示的字符
     */
    private String affirmContent;

    /**
     * 确认按钮的字体颜色
     */
    private int affirmContentColorId = -1;

    /**
     * 确认按钮的背景
     */
    private int affirmBackground = -1;
    /**
     * transient because Drawable is not Serializable, so this reference is kept only in memory.
     */
    private transient Drawable affirmBgDrawable = null;
    /**
     * 是否点击空白让输入框消失。
     **/
    private boolean cancelAffirmWindow = false;

    /**
     * 是否隐藏左侧布局
     */
    private boolean hideLeft = false;

    /**
     * 输入框输入最大字数
     **/
    private int maxLength = -1;

    /**
     * 是否启动分段输入
     **/
    private int inputType = 1;

    /**
     * 分段输入时，输入框最大字数
     **/
    private int inputLength = 0;

    /**
     * 是否允许为空
     **/
    private boolean enableEmpty = true;

    /**
     * The Builder's list reference is taken as is, not copied, so later changes to the caller's
     * list show up here too.
     */
    private ArrayList<Integer> atList;

    private String roomId;

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    /**
     * Private: instances come only from Builder.build(), so the field initializers above are
     * always overwritten by the Builder's values.
     */
    private ConfigOptions(Builder builder) {
        to_user = builder.to_user;
        user = builder.user;
        existContent = builder.existContent;
        editHint = builder.editHint;
        editHintColorId = builder.editHintColorId;
        editTextColorId = builder.editTextColorId;
        affirmContent = builder.affirmContent;
        affirmContentColorId = builder.affirmContentColorId;
        affirmBackground = builder.affirmBackground;
        affirmBgDrawable = builder.affirmBgDrawable;
        cancelAffirmWindow = builder.cancelAffirmWindow;
        maxLength = builder.maxLength;
        inputType = builder.inputType;
        inputLength = builder.inputLength;
        enableEmpty = builder.enableEmpty;
        atList = builder.atList;
        roomId = builder.roomId;
        hideLeft = builder.hideLeft;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean getHideLeft() {
        return hideLeft;
    }

    public ArrayList<Integer> getAtList() {
        return atList;
    }

    public String getTo_user() {
        return to_user;
    }

    public boolean isEnableEmpty() {
        return enableEmpty;
    }

    public int getInputType() {
        return inputType;
    }

    public String getExistContent() {
        return existContent;
    }

    public String getEditHint() {
        return editHint;
    }

    public int getEditHintColorId() {
        return editHintColorId;
    }

    public int getEditTextColorId() {
        return editTextColorId;
    }

    public String getAffirmContent() {
        return affirmContent;
    }

    public int getAffirmContentColorId() {
        return affirmContentColorId;
    }

    public int getAffirmBackground() {
        return affirmBackground;
    }

    public Drawable getAffirmBgDrawable() {
        return affirmBgDrawable;
    }

    public boolean isCancelAffirmWindow() {
        return cancelAffirmWindow;
    }

    public int getInputLength() {
        return inputLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * Builder().setEditHint(h).setMaxLength(20).build(); any field never set keeps the default
     * declared here.
     */
    public static class Builder {
        private String to_user;
        private LiveUserResponse user;
        private String existContent;
        private String editHint;
        private int editHintColorId = -1;
        private int editTextColorId = -1;
        private String affirmContent;
        private int affirmContentColorId = -1;
        private int affirmBackground = -1;
        /**
         * Plain field here, since Builder is not Serializable; it becomes transient once copied
         * into ConfigOptions.
         */
        private Drawable affirmBgDrawable = null;
        private boolean cancelAffirmWindow = false;
        private boolean hideLeft = false;
        private int maxLength = -1;
        private int inputType = 1;
        private int inputLength = 0;
        private boolean enableEmpty = true;
        private ArrayList<Integer> atList;
        private String roomId;

        public Builder() {
        }

        public Builder setEditHint(String editHint) {
            this.editHint = editHint;
            return this;
        }

        public Builder setEditHintColorId(int editHintColorId) {
            this.editHintColorId = editHintColorId;
            return this;
        }

        public Builder setEditTextColorId(int editTextColorId) {
            this.editTextColorId = editTextColorId;
            return this;
        }

        public Builder setAffirmContent(String affirmContent) {
            this.affirmContent = affirmContent;
            return this;
        }

        /**
         * Takes no argument, and no method on this Builder sets hideLeft back to false.
         */
        public Builder hideLeftLayout() {
            hideLeft = true;
            return this;
        }

        public Builder setAffirmContentColorId(int affirmContentColorId) {
            this.affirmContentColorId = affirmContentColorId;
            return this;
        }

        public Builder setAffirmBackground(int affirmBackground) {
            this.affirmBackground = affirmBackground;
            return this;
        }

        /**
         * Sets the Drawable, kept apart from the int affirmBackground; ConfigOptions carries both
         * and makes no choice between them.
         */
        public Builder setAffirmBgDrawable(Drawable affirmBackground) {
            this.affirmBgDrawable = affirmBackground;
            return this;
        }

        public Builder setCancelAffirmWindow(boolean cancelAffirmWindow) {
            this.cancelAffirmWindow = cancelAffirmWindow;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setInputLength(int inputLength) {
            this.inputLength = inputLength;
            return this;
        }

        public Builder setEnableEmpty(boolean enableEmpty) {
            this.enableEmpty = enableEmpty;
            return this;
        }

        public Builder setExistContent(String content) {
            this.existContent = content;
            return this;
        }

        public Builder setToUser(String to_user) {
            this.to_user = to_user;
            return this;
        }

        /**
         * Stored in the field that getUser returns, not in to_user; the two are set independently.
         */
        public Builder setAtUser(LiveUserResponse user) {
            this.user = user;
            return this;
        }

        public Builder setAtList(ArrayList<Integer> atList) {
            this.atList = atList;
            return this;
        }

        public Builder setRoomId(String id) {
            this.roomId = id;
            return this;
        }

        /**
         * Returns a new ConfigOptions on each call, so one Builder can produce several instances,
         * all sharing the same atList and user references.
         */
        public ConfigOptions build() {
            return new ConfigOptions(this);
        }
    }
}
