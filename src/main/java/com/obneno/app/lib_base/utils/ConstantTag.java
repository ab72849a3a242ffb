/*
 * Collects string names, plus a few integer defaults and room roles, that identify cached or
 * remembered UI state. This covers search history, volume levels, floating panel positions and
 * one-time dialog flags. The class holds no logic, and callers pass these strings wherever a name
 * is needed. Any lookup matches the string value, not the field name. Renaming a field is
 * therefore harmless, while editing a value cuts code off from entries made under the old value.
 */
package com.obneno.app.lib_base.utils;

public class ConstantTag {

    public static final String CACHE_PIA_SEARCH = "cache_pia_search";
    public static final String CACHE_TOPIC_SEARCH = "cache_topic_search";
    public static final String CACHE_APP_SEARCH = "cache_app_search";
    public static final String SHOW_LAUNCH_AUDIO = "show_launch_audio";
    /**
     * The value differs from the field name, so code that spells the key out by hand must use the
     * value.
     */
    public static final String CACHE_JOIN_ROOM_INFO = "cache_live_room";
    /**
     * 红点事件缓存
     */
    public static final String TAG_CACHED_EVENT = "cached_event";
    /**
     * 已读私信
     */
    public static final String TAG_CLICKED_MAIL = "clicked_mail";

    public static final String TAG_PAY_NUMBER = "pay_time_number";
    /**
     * 耳返音量
     */
    public final static String TAG_EAR_MONITOR_VOLUME = "ear_monitor_volume";

    /**
     * 开播弹窗
     */
    public static final String LIVE_NOTICE = "liveNotice";

    /**
     * 新用户配音房推荐弹窗
     */
    public static final String RECOMMEND_YOU_POPUP = "RECOMMEND_YOU_POPUP";

    /**
     * 配音素材草稿
     */
    public static final String DUB_MATERIAL_DRAFT = "DUB_MATERIAL_DRAFT";

    /**
     * 系统oaid
     */
    public static final String SYSTEM_OAID = "system_oaid";

    /**
     * 渠道审核
     */
    public static final String CHANNEL_REVIEW = "channel_review";

    /**
     * 当前录音素材音量
     */
    public final static String TAG_RECORD_VOLUME = "new_record_volume";

    /**
     * 当前音乐素材音量
     */
    public final static String TAG_MUSIC_VOLUME = "new_music_volume";

    /**
     * 当前音频信息
     */
    public final static String VOICE_CURRENT_LIST = "voice_current_list";

    /**
     * 播放模式
     */
    public static final String VOICE_PLAY_MODE = "voice_play_mode";

    /**
     * 录制列表Json
     */
    public final static String VOICE_RECORD_LIST = "voice_record_list";

    /**
     * 录制人声音量
     */
    public final static String VOICE_RECORD_VOICE = "voice_record_voice";

    /**
     * 录制伴音音量
     */
    public static final String VOICE_RECORD_MUSIC = "voice_record_music";

    /**
     * VOICE_RECORD_VOICE_VOLUME and VOICE_RECORD_MUSIC_VOLUME are both 0 and, unlike the string
     * keys around them, are ints. As compile-time constants they are copied into callers, so a
     * change reaches only recompiled code.
     */
    public static final int VOICE_RECORD_VOICE_VOLUME = 0;

    public static final int VOICE_RECORD_MUSIC_VOLUME = 0;

    /**
     * 直播间系统消息缓冲时间
     */
    public static final String LIVE_MSG_BUFFER_TIME = "live_msg_buffer_time";

    /**
     * 直播间发言记录
     */
    public static final String LIVE_SEND_MESSAGE_RECORD = "live_send_message_record";

    /**
     * PIA_STYLE_MODE, PIA_STYLE_LUMINANCE and PIA_STYLE_FONT form one group of display-style
     * names, one string for each setting.
     */
    public static final String PIA_STYLE_MODE = "pia_style_mode";

    public static final String PIA_STYLE_LUMINANCE = "pia_style_luminance";

    public static final String PIA_STYLE_FONT = "pia_style_font";

    public static final String VIDEO_AUTO_PLAY = "VIDEO_AUTO_PLAY";

    /**
     * 圈组发言时间
     */
    public static final String CLUB_SEND_MESSAGE_DATE = "club_send_message_date";

    /**
     * Like most keys here, this value is the lower-case form of its own field name. Upper-case
     * keys such as VIDEO_AUTO_PLAY keep their case in the value as well.
     */
    public final static String CONSTANT_TAG = "constant_tag";
    /**
     * The ROOM_AUTH_ roles run from -1 to 4 and are all distinct, so an equality check identifies
     * a single role. ROOM_AUTH_DEFAULT (0) and ROOM_AUTH_PLAYBACK (-1) sit outside the 1 to 4
     * range used by the other roles.
     */
    public static final int ROOM_AUTH_OWNER = 1; // 房主

    public static final int ROOM_AUTH_HOST = 2; // PD

    public static final int ROOM_AUTH_MANAGER = 3; // 管理员

    public static final int ROOM_AUTH_MIC = 4;

    public static final int ROOM_AUTH_PLAYBACK = -1;

    public static final int ROOM_AUTH_DEFAULT = 0;

    public static final String LIVE_SOUND_QUALITY_MODEL = "LIVE_SOUND_QUALITY_MODEL";

    public static final String DYNAMIC_ESSAY_CLEAR_CACHE = "DYNAMIC_ESSAY_CLEAR_CACHE";

    public static final String HOME_AD_PUSH = "home_ad_push";

    public static final String GUIDE_SOUND_IDENTIFY = "guide_sound_identify";

    /**
     * The trailing 1 is part of the key, so entries stored under any other spelling are not
     * matched by this one.
     */
    public static final String DUB_VIDEO_GOLD_TIPS = "DUB_VIDEO_GOLD_TIPS1";

    public static final String OPEN_BOX_HINT_BY_ID = "open_box_hint_by_id";

    public static final String ACTIVITY_POPUP = "ACTIVITY_POPUP";
    /**
     *  直播间封面渲染开关key值
     */
    public static final String IS_IMAGE_GREY = "is_image_grey";

    /**
     * These names come in X/Y pairs for each floating panel (player, live, match and gaming), with
     * one string per coordinate.
     */
    public static final String PLAYER_MANAGER_X = "player_manager_x";
    public static final String PLAYER_MANAGER_Y = "player_manager_y";
    public static final String LIVE_MANAGER_X = "live_manager_x";
    public static final String LIVE_MANAGER_Y = "live_manager_y";
    public static final String MATCH_MANAGER_X = "MATCH_MANAGER_X";
    public static final String MATCH_MANAGER_y = "MATCH_MANAGER_y";
    public static final String GAMING_MANAGER_X = "GAMING_MANAGER_X";
    /**
     * This value ends in an upper-case Y, while MATCH_MANAGER_y's value ends in a lower-case y.
     * String matching is case-sensitive, so each pair must be used through its own constants.
     */
    public static final String GAMING_MANAGER_y = "GAMING_MANAGER_Y";

    public static final String GIFT_SEND_STATUS = "GIFT_SEND_STATUS";
    public static final String NEXT_LAUNCH_AUDIO_NAME = "next_launch_audio_name";
    /**
     * 入口图标
     */
    public static final String APP_ICON = "app_icon";

    /**
     * 连续签到天数
     */
    public static final String APP_SIGN_COUNT = "app_sign_count";

    /**
     * 首次展示送礼特效
     */
    public static final String GIFT_EFFECT = "gift_Effect";

    /**
     * 通知方向
     */
    public static final String NOTIFICATION_DIRECTIONAL = "notification_directional";

    /**
     * The value keeps the exact spelling and mixed case shown, so any lookup written by hand must
     * match it character for character.
     */
    public static final String FIRST_OPEN_SOUND_TOW_LEVEL = "first_open_sound_tow_Level";

    /**
     * 拖拽瓶子x坐标
     */
    public static final String DRAG_DRIFT_BOTTLE_X = "drag_drift_bottle_x";

    /**
     * 拖拽瓶子y坐标
     */
    public static final String DRAG_DRIFT_BOTTLE_Y = "drag_drift_bottle_y";

    /**
     * 开盲盒
     */
    public static final String OPEN_BOX_ANIMATION = "open_box_animation";

    /**
     * 开通直播间首充
     */
    public static final String OPEN_LIVE_FIRST_CHARGE = "open_live_first_charge";

    /**
     * 直播进入房间展示弹窗
     */
    public static final String LIVE_OW_SUPERVISE_TIPS = "LIVE_OW_SUPERVISE_TIPS";

    public static final String IM_EARPHONE_MODE = "im_earphone_mode";

    /**
     * The _1 suffix is part of the key, and a different suffix would form a separate entry.
     */
    public static final String MINE_SUPER_VIP_VERSION = "mine_super_vip_version_1";

    /**
     * The three CLUB_CREATE_ values use the word group rather than club, so lookups must go
     * through these constants rather than a string built from the field name.
     */
    public static final String CLUB_CREATE_RULE = "create_group_rule";

    public static final String CLUB_CREATE_COIN = "create_group_coin";

    public static final String CLUB_CREATE_FANS = "create_group_fans";

    public static final String DUB_VIDEO_DETAIL_GUIDE = "DUB_VIDEO_DETAIL_GUIDE";

    public static final String CLUB_ACT_EDIT_DATA = "club_act_edit_data";

    public static final String REWARD_USER = "reward_user";

    public static final String REWARD_DETAIL = "reward_detail";

    public static final String APP_EVALUATE = "app_evaluate";

    /**
     * 图片加载模式
     */
    public static final String PICTURE_LOAD_MODE = "PICTURE_LOAD_MODE";

    /**
     * 音频配置
     */
    public static final String AGORA_AUDIO_PROFILE = "agora_audio_profile";
    public static final String AGORA_SCENARIO = "agora_scenario";
    public static final String SINGLE_BGM_SWITCHER = "single_bgm_switcher";

    public static final String AD_INTERVAL = "ad_interval";
    /**
     * 推送信息展示
     */
    public static final String VIP_MESSAGE_RECEIPT = "vip_message_receipt";

    /**
     *进入直播间提示
     */
    public static final String FIRST_JOIN_PIA_ROOM = "first_join_pia_room";
    /**
     *发送屏幕广播记录钻石
     */
    public static final String SEND_BROADCAST_GOLD = "send_broadcast_gold";
    /**
     * 免密支付人群弹框
     */
    public static final String SHOW_AGREEMENT_POP = "SHOW_AGREEMENT_POP";

    /**
     * 动态视频标签
     */
    public static final String DUB_VIDEO_EXPOSURE_TIPS = "DUB_VIDEO_EXPOSURE_TIPS";

    /**
     * 直播间弹幕删除提示
     */
    public static final String HINT_DELETE_COMMENT = "hint_delete_comment";

    /**
     * 素材广场第二层icon缓存
     */
    public static final String MATERIAL_SQUARE_ICON = "material_square_icon";
    /**
     * 青少年模式状态
     */
    public static final String ADOLESCENT_STATUS = "adolescent_status";

    /**
     *直播间聊天消息 未读消息计数
     */
    public static final String CHAT_ROOM_UNREAD_MESSAGE_TIME = "chat_room_unread_message_time";
}
