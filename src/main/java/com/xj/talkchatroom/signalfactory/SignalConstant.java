/*
 * Integer action codes for room signalling, grouped by number range rather than by their order
 * here. The 1000s cover room and mic state, the 1100s entering and kicking, the 1200s chat, the
 * 1300s gifts, rank, lottery and PK, and the 1400s downloads and script settings; higher blocks
 * cover broadcasts, each mini game, tips and toasts. Every value is distinct, and a new code must
 * not reuse an existing number, or two actions would become indistinguishable wherever codes are
 * compared.
 */
package com.xj.talkchatroom.signalfactory;

public class SignalConstant {

    //更新房间内信息
    public static final int ACTION_UPDATE_ROOM = 1000;
    //上麦
    public static final int ACTION_UPPER_MIC = 1001;
    //下麦
    public static final int ACTION_DOWN_MIC = 1002;
    //申请上麦
    public static final int ACTION_APPLY_UPPER_MIC = 1003;
    //取消申请上麦
    public static final int ACTION_CANCEL_APPLY_UPPER_MIC = 1004;
    // 更新主播信息
    public static final int ACTION_UPDATE_BROADCASTER = 1005;
    // 更新房间正在播放的歌曲
    public static final int ACTION_UPDATE_PLAYING_SONG = 1006;
    // 更新主播列表
    public static final int ACTION_UPDATE_BROADCASTER_LIST = 1007;
    // 邀请给cp上麦
    public static final int ACTION_CP_UPPER_MIC = 1008;
    // 让cp下麦
    public static final int ACTION_CP_DOWN_MIC = 1009;
    //房间模式
    public static final int ACTION_CHANGE_ROOM_MODE = 1010;

    //============================房间麦上礼物
    //全房麦礼物
    public static final int ACTION_ALL_MIC_GIFT = 1303;

    //发送房间消息
    public static final int ACTION_ROOM_MSG = 1200;
    //房间内频道聊天
    public static final int ACTION_CHANNEL_CHAT = 1201;
    //房间内频道聊天表情消息
    public static final int ACTION_CHANNEL_EMOTION = 1202;

    //进房
    public static final int ACTION_ENTER_CHATROOM = 1101;
    //踢出房间
    public static final int ACTION_KNICK_CHATROOM = 1102;

    //礼物抽奖动画
    public static final int ACTION_ROOM_LOTTERY = 1310;
    //房间PK
    public static final int ACTION_ROOM_PK = 1320;

    //接受用户发送的礼物指令
    public static final int ACTION_USER_SEND_GIFT = 1300;
    //刷新排行
    public static final int ACTION_REFRESH_RANK = 1301;
    //全频广播
    public static final int ACTION_OVERALL_BROADCAST = 1501;
    // 通知下载进度和警告
    public static final int ACTION_UPDATE_DOWNLOAD_PROGRESS = 1401;
    // 广播选择了哪个剧本
    public static final int ACTION_SELECTED_PLAYBOOK = 1402;
    // 广播PIA设置
    public static final int ACTION_UPDATE_PIA_CONFIG = 1403;
    // 主持端广播PIA下载进度
    public static final int ACTION_UPDATE_PIA_PROGRESS = 1404;
    /**
     * 2100 forms its own block, apart from the 2000 and 2021 codes.
     */
    public static final int ACTION_PC_STATUS = 2100;
    // 同步游戏麦位信息
    public static final int ACTION_UPDATE_MIC = 2021;
    /**
     * The three PK flow codes share the 2400 block and are separate from ACTION_ROOM_PK, which is
     * 1320.
     */
    public static final int ACTION_PK_START = 2400;
    public static final int ACTION_PK_VOTE = 2401;
    public static final int ACTION_PK_END = 2402;

    /**
     * The drawing game codes run from 1600 to 1603 in the order status, answer, like, finish.
     */
    public static final int ACTION_DRAW_STATUS = 1600;
    public static final int ACTION_DRAW_ANSWER = 1601;
    public static final int ACTION_DRAW_LIKE = 1602;
    public static final int ACTION_DRAW_FINISH = 1603;

    //===============================狼人杀专用
    public static final int ACTION_WOLF_STATUS = 1800;
    public static final int ACTION_WOLF_GAME_RESULT = 1801;
    public static final int ACTION_WOLF_VOTE_RESULT = 1802;
    public static final int ACTION_WOLF_DEAD = 1803;
    public static final int ACTION_WOLF_END = 1804;


// 血猜游戏事件
    public static final int BLOOD_STATUS = 2200;
    public static final int BLOOD_MIC_LIST = 2201;
    public static final int BLOOD_SETTLEMENT = 2202;
    public static final int BLOOD_VOTE_INDEX = 2203;
    public static final int BLOOD_CHANGE_BLOOD = 2204;

    /**
     * Takes 2000, the start of the range that also holds ACTION_UPDATE_MIC at 2021.
     */
    public static final int ACTION_MONOPOLY_STATUS = 2000;

    /**
     * Falls in the 1100 enter and kick block, beside ACTION_ENTER_CHATROOM at 1101.
     */
    public static final int ACTION_ENTER_DEFAULT = 1105;

    /**
     * The 5000 block (5000, 5002, 5004) lies outside every room-action range above; 5001 and 5003
     * are not defined in this class.
     */
    public static final int ACTION_GIFT_TIPS = 5000;

    public static final int ACTION_TOAST = 5002;
    //邀请上麦
    public static final int MSG_INVITE = 5004;

    /**
     * 1900 and 1901 form the tip and red packet block.
     */
    public static final int ACTION_BROADCAST_TIP = 1900;

    public static final int ACTION_RED_PACKET = 1901;

    /**
     * The codes from 1700 to 1703 carry game info, speaking state, result and 2D notifications.
     */
    public static final int ACTION_GAME_INFO_UPDATE = 1700;
    //游戏发言状态
    public static final int ACTION_GAME_STATE_UPDATE = 1701;
    //游戏结束
    public static final int ACTION_GAME_RESULT = 1702;
    //游戏2D广播
    public static final int ACTION_GAME_NOTIFY_2D = 1703;
}
