/*
 * Holds one message entry for the live room and builds its text. Builder collects pieces into a
 * string that starts with <body>. Its build method closes that string and turns newlines into <br>
 * when the type is TYPE_HTML, then picks the constructor that fits the type. The bean's type,
 * category and color are fixed at construction. Fields such as userId, nickName, the icon strings
 * and the vote, PK, gift and red packet sub-beans are filled later through setters. getItemType
 * hands the stored type to the multi-item list adapter.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description  : 直播间消息实体.
 */
public class LivingMsgBean implements MultiItemEntity {

    /**
     * Item types 0 to 9 stored in type. Builder.build treats only TYPE_HTML specially, and
     * getItemType returns the stored value unchanged, so each constant can map to its own row
     * layout.
     */
    public final static int TYPE_HTML = 0;
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_COLLECT = 2;
    public final static int TYPE_WD_OUT_INFO = 3;
    public final static int TYPE_WD_PK_NO_DEAD = 4;
    public final static int TYPE_WD_TWO_PK = 5;
    public final static int TYPE_WD_MORE_PK = 6;
    public final static int TYPE_WD_SHOW_VOTE = 7;
    public final static int TYPE_SUPER_LEVEL = 8;

    public static final int TYPE_USER_MESSAGE = 9;
    public final static int MSG_CATE_NOTIFY = 1;

    public final static int MSGTAG = 2;
    public final static int MSGTYPE = 1;
    public final static int MSGKEY = 3;

    /**
     * Empty by default, so a bean made with only a type has a non-null color. The seven-argument
     * constructor overwrites it, and the HTML path of Builder.build passes null.
     */
    private String contentColor = "";
    /**
     * Set only by a constructor and never changed afterwards; getType and getItemType both return
     * it.
     */
    private int type;
    /**
     * Filled on the HTML path of Builder.build or through its setter; the non-HTML path of build
     * leaves it at 0.
     */
    private int nickname_effect_idx;
    private String content;
    /**
     * Chosen at construction; there is no setter, so it stays fixed for the bean's life.
     */
    private int cate;
    private int global;
    private SignalBubbleBean bubble;
    private String guid;
    private String userId;
    private String square_icon;
    private String id_icon;
    private String vip_icon;
    private String nickName;
    private String adv;
    private String advFrame;
    private LabelBean labelBean;
    /**
     * The reference passed in is stored as is, so later changes to that SparseArray show through
     * this bean.
     */
    private SparseArray<String> extraArray;
    private SignalRedPacketBean signalRedPacketBean;
    /**
     * Package-private, like the vote, PK and gift fields below, so classes in this package can set
     * them directly as well as through the setters.
     */
    SuperMsgBean superMsgBean;
    private LiveUserResponse toUser;
    private SignalRoomMsgBean.ExtraBean extra;

    List<MainNewVoteBean> mainNewVoteBeanList;
    List<IdxUserBean> morePkInfo;
    WdTwoPkMainBean mainBean;
    WdOutBean wdOutBean;
    GameGiftBean giftBean;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSquare_icon() {
        return square_icon;
    }

    public void setSquare_icon(String square_icon) {
        this.square_icon = square_icon;
    }

    public LabelBean getLabelBean() {
        return labelBean;
    }

    public void setLabelBean(LabelBean labelBean) {
        this.labelBean = labelBean;
    }

    public String getId_icon() {
        return id_icon;
    }

    public void setId_icon(String id_icon) {
        this.id_icon = id_icon;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public void setVip_icon(String vip_icon) {
        this.vip_icon = vip_icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getAdvFrame() {
        return advFrame;
    }

    public void setAdvFrame(String advFrame) {
        this.advFrame = advFrame;
    }

    /**
     * Makes a bean with only an item type: content, category and bubble stay null or 0, and
     * contentColor stays empty.
     */
    public LivingMsgBean(int type) {
        this.type = type;
    }

    /**
     * Stores every argument as given; Builder uses it for non-HTML types and passes its own color.
     */
    public LivingMsgBean(String content, String contentColor, int type, int cate, SignalBubbleBean bubble, SparseArray<String> extraArray, int global) {
        this.content = content;
        this.contentColor = contentColor;
        this.type = type;
        this.cate = cate;
        this.global = global;
        this.bubble = bubble;
        this.extraArray = extraArray;
    }

    public LiveUserResponse getToUser() {
        return toUser;
    }

    public void setToUser(LiveUserResponse toUser) {
        this.toUser = toUser;
    }

    public int getNickname_effect_idx() {
        return nickname_effect_idx;
    }

    public void setNickname_effect_idx(int nickname_effect_idx) {
        this.nickname_effect_idx = nickname_effect_idx;
    }

    public int getGlobal() {
        return global;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    public SuperMsgBean getSuperMsgBean() {
        return superMsgBean;
    }

    public void setSuperMsgBean(SuperMsgBean superMsgBean) {
        this.superMsgBean = superMsgBean;
    }

    public SignalRoomMsgBean.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(SignalRoomMsgBean.ExtraBean extra) {
        this.extra = extra;
    }

    public GameGiftBean getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(GameGiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public List<MainNewVoteBean> getMainNewVoteBeanList() {
        return mainNewVoteBeanList;
    }

    public void setMainNewVoteBeanList(List<MainNewVoteBean> mainNewVoteBeanList) {
        this.mainNewVoteBeanList = mainNewVoteBeanList;
    }

    public List<IdxUserBean> getMorePkInfo() {
        return morePkInfo;
    }

    public void setMorePkInfo(List<IdxUserBean> morePkInfo) {
        this.morePkInfo = morePkInfo;
    }

    public WdTwoPkMainBean getMainBean() {
        return mainBean;
    }

    public void setMainBean(WdTwoPkMainBean mainBean) {
        this.mainBean = mainBean;
    }

    public WdOutBean getWdOutBean() {
        return wdOutBean;
    }

    public void setWdOutBean(WdOutBean wdOutBean) {
        this.wdOutBean = wdOutBean;
    }

    /**
     * Used by Builder for HTML content. The type is always TYPE_HTML and the color is passed as
     * null, so any color of an HTML bean comes only from its markup.
     */
    private LivingMsgBean(String content, int cate, SignalBubbleBean bubble, SparseArray<String> extraArray, int global, int nickname_effect_idx) {
        this(content, null, TYPE_HTML, cate, bubble, extraArray, global);
        this.nickname_effect_idx = nickname_effect_idx;
    }

    private LivingMsgBean(String content, int cate, SignalBubbleBean bubble, SparseArray<String> extraArray, int global, SuperMsgBean superMsgBean) {
        this(content, null, TYPE_HTML, cate, bubble, extraArray, global);

    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public SignalRedPacketBean getSignalRedPacketBean() {
        return signalRedPacketBean;
    }

    public void setSignalRedPacketBean(SignalRedPacketBean signalRedPacketBean) {
        this.signalRedPacketBean = signalRedPacketBean;
    }

    public int getType() {
        return type;
    }

    public int getCate() {
        return cate;
    }

    public SignalBubbleBean getBubble() {
        return bubble;
    }

    public void setBubble(SignalBubbleBean bubble) {
        this.bubble = bubble;
    }

    public String getContentColor() {
        return contentColor;
    }

    public SparseArray<String> getExtraArray() {
        return extraArray;
    }

    /**
     * Replaces content the same way setContent does. Type and color are untouched, so an HTML bean
     * given plain text still reports TYPE_HTML.
     */
    public void updateContent(String newContent) {
        content = newContent;
    }


    /**
     * The multi-item adapter of the imported list library reads this value to pick the layout
     * registered for it.
     */
    @Override
    public int getItemType() {
        return type;
    }



    /**
     * Collects content and settings for one bean. The buffer starts as <body>; the append methods
     * add escaped markup after it, while the setContent overloads replace the whole buffer,
     * opening tag included. Call build only once: it appends to the same buffer, so a second call
     * adds another </body>.
     */
    public static class Builder {
        private StringBuilder sbContent = new StringBuilder("<body>");
        private String contentColor;
        /**
         * Defaults to 0, which is TYPE_HTML, so a builder that never calls setType produces HTML
         * content.
         */
        private int type;
        private int cate;
        private int global;
        private int nickname_effect_idx;
        private GameGiftBean gameGiftBean;
        private SignalBubbleBean bubble;
        private SparseArray<String> extraArray;

        public Builder setNickname_effect_idx(int nickname_effect_idx) {
            this.nickname_effect_idx = nickname_effect_idx;
            return this;
        }


        /**
         * The gift bean is attached to the result on both branches of build.
         */
        public Builder setGiftBean(GameGiftBean gameGiftBean) {
            this.gameGiftBean=gameGiftBean;
            return this;
        }
        public int getGlobal() {
            return global;
        }
        public Builder setGlobal(int global) {
            this.global = global;
            return this;
        }

        //可追加任意内容
        public Builder appendContent(String content) {
            // Adds the text without escaping, so any markup in it stays markup; the other append
            // methods escape their text.
            sbContent.append(content);
            return this;
        }

        //追加颜色的字体
        public Builder appendColorContent(String content, String contentColor) {
            // String.valueOf turns a null argument into the text "null" before encoding, so null
            // content shows as "null" rather than empty. htmlEncode turns a double quote into
            // &quot;, so the color value stays inside its attribute.
            sbContent.append("<font color=\"" + TextUtils.htmlEncode(String.valueOf(contentColor)) + "\">" + TextUtils.htmlEncode(String.valueOf(content)) + "</font>");
            return this;
        }

        //追加点击颜色的字体
        public Builder appendClickedColorContent(String content, String contentColor, String clickAction) {
            // The text becomes a link whose href is the click action and whose color sits in an
            // inline style, with all three values escaped. Example: ("Tom", "#f00", "u:1") appends
            // <a href="u:1" style="color:#f00">Tom</a>.
            sbContent.append("<a href=\"" + TextUtils.htmlEncode(String.valueOf(clickAction)) + "\" style=\"color:" + TextUtils.htmlEncode(String.valueOf(contentColor)) + "\">" + TextUtils.htmlEncode(String.valueOf(content)) + "</a>");
            return this;
        }


        //追加点击的字体
        public Builder appendClickedContent(String content, String clickAction) {
            // Same link without a color style; the action and the text are escaped, and null
            // becomes the text "null".
            sbContent.append("<a href=\"" + TextUtils.htmlEncode(String.valueOf(clickAction)) + "\">" + TextUtils.htmlEncode(String.valueOf(content)) + "</a>");
            return this;
        }

        public Builder appendIcons(int wh, String... iconUrls) {
            // Null or empty entries are skipped, and each remaining URL gets the same square size
            // wh. Example: (20, "a", "", null) appends exactly one icon.
            for (int i = 0; i < iconUrls.length; i++) {
                if (!TextUtils.isEmpty(iconUrls[i]))
                    appendIcon(wh, iconUrls[i]);
            }
            return this;
        }


        //追加图标,只能追加正方形,iconUrl：图片链接
        public Builder appendIcon(int wh, String iconUrl) {
            // Pads the tag with &nbsp on both sides to space the icon from nearby text, and writes
            // wh as both height and width. Only the URL is escaped, since the size is an int.
            sbContent.append("&nbsp<img height=\"" + wh + "\" width=\"" + wh + "\" src=\"" + TextUtils.htmlEncode(String.valueOf(iconUrl)) + "\"/>&nbsp");
            return this;
        }

        //追加图标,可以追加不规则形,iconUrl：图片链接
        public Builder appendIcon(int height, int width, String iconUrl) {
            // Unlike the square overload, this one adds no spacing around the tag.
            sbContent.append("<img height=\"" + height + "\" width=\"" + width + "\" src=\"" + TextUtils.htmlEncode(String.valueOf(iconUrl)) + "\"/>");
            return this;
        }

        //设置内容及颜色
        public Builder setContent(String content, String contentColor) {
            // Replaces everything appended so far, including the opening <body>. The color is used
            // only when build takes the non-HTML branch.
            this.sbContent = new StringBuilder(content);
            this.contentColor = contentColor;
            return this;
        }

        //设置内容
        public Builder setContent(String content) {
            // Replaces the buffer and drops the opening <body> as well, but keeps any color set
            // earlier.
            this.sbContent = new StringBuilder(content);
            return this;
        }

        //设置类型
        public Builder setType(int type) {
            // Decides which branch build takes: TYPE_HTML, the default 0, or any other value.
            this.type = type;
            return this;
        }

        //设置分类
        public Builder setCate(int cate) {
            this.cate = cate;
            return this;
        }

        /**
         * The bubble is passed to the bean on both branches of build.
         */
        public Builder setBublle(SignalBubbleBean bubble) {
            this.bubble = bubble;
            return this;
        }

        /**
         * The array is handed to the bean by reference, not copied.
         */
        public Builder setExtraMap(SparseArray<String> extraArray) {
            this.extraArray = extraArray;
            return this;
        }

        //生成
        public LivingMsgBean build() {
            // The HTML branch closes the body tag, turns each \n into <br>, and keeps
            // nickname_effect_idx but not contentColor. Example: "<body>Hi\nyou" becomes
            // "<body>Hi<br>you</body>".
            if (type == TYPE_HTML) {
                //将换行符转为br
                String content = sbContent.append("</body>").toString().replaceAll("\n", "<br>");
                LivingMsgBean bean = new LivingMsgBean(content, cate, bubble, extraArray, global, nickname_effect_idx);
                bean.setGiftBean(gameGiftBean);
                return bean;
            } else {
                // Other types take the buffer as is, with no closing tag and no newline change.
                // They keep contentColor and leave nickname_effect_idx at 0.
                String content = sbContent.toString();
                LivingMsgBean bean = new LivingMsgBean(content, contentColor, type, cate, bubble, extraArray, global);
                bean.setGiftBean(gameGiftBean);
                return bean;
            }
        }
    }

    /**
     * Gift details attached through Builder.setGiftBean. The fields are plain and unchecked, so
     * unset strings stay null and receiverNum stays 0.
     */
    public static class GameGiftBean {
        String receiverName;
        String sendName;
        String sendAdv;
        String giftName;
        String giftId;
        int receiverNum;
        String giftUrl;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getSendAdv() {
            return sendAdv;
        }

        public void setSendAdv(String sendAdv) {
            this.sendAdv = sendAdv;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public int getReceiverNum() {
            return receiverNum;
        }

        public void setReceiverNum(int receiverNum) {
            this.receiverNum = receiverNum;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String url) {
            this.giftUrl = url;
        }
    }
}
