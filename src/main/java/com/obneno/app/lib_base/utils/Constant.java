/*
 * Holds app-wide static values: identifier strings for third-party SDKs and push channels, payment
 * result markers, permission codes and integer request codes. It has no logic; other code reads
 * the fields directly. The four non-final fields can be reassigned at runtime, so every reader
 * sees the latest assignment.
 */
package com.obneno.app.lib_base.utils;

public class Constant {

    /**
     * Not initialized, so it is false until some code assigns it. As a non-final static it is
     * shared across the whole process.
     */
    public static boolean HTTP_DEBUG_MODE;

    /**
     * UMENG_APP_KEY, QIYU_APP_KEY and UMENG_MESSAGE_SECRET are non-final, so their values can be
     * replaced at runtime. The final Strings are compile-time constants that Java copies into
     * callers, so changing one takes effect only in recompiled users.
     */
    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static final String HW_APPID = "YOUR_HW_APPID";


    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
    /**
     * The *_CERTIFICATION strings are all different from each other, so an equality test against
     * them can match at most one.
     */
    public static final String OPPO_CERTIFICATION = "oppo";

    public static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    public static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";
    public static final String MI_CERTIFICATION = "mi";

    public static final String VIVO_CERTIFICATION = "vivo";

    public static final String HW_CERTIFICATION = "huawei";

    public static String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static final String WECHAT_MINIPROGRAM_ID = "YOUR_WECHAT_MINIPROGRAM_ID";

    public static final String ALIPAY_SUCCESS = "9000";

    public static final String PAY_FAILURE = "pay_failure";
    public static final String PAY_SUCCESS = "pay_success";

    /**
     * All REQUEST_ and RESULT_ integers in this class are distinct: 100 to 130, plus 201 and 202.
     * Code that branches on one therefore cannot confuse it with another, and any new code must
     * avoid every value already used here.
     */
    public static final int REQUEST_PHONE_LOGIN = 105; // 手机登录
    public static final int REQUEST_SHARE_FRIEND = 110; //分享好友
    public static final int REQUEST_UPDATE_USERPROFILE = 111;//修改个人主页数据
    public static final int REQUEST_PUBLISH_ALBUM = 130; //发布专辑
    public static final int REQUEST_UPDATE_ALBUM = 112; //更新专辑
    public static final int REQUEST_UPDATE_FANCLUB = 113; //更新后援团
    public static final int REQUEST_UPDATE_PLAYBOOK_CLUB = 114; //更新剧本所在后援团
    public static final int REQUEST_UPDATE_RANK_LIST = 115; //更新排行榜数据
    public static final int REQUEST_UPDATE_WX_BINDING = 116;//绑定与解绑微信

    public static final int REQUEST_UPDATE_FANCLUB_EXIT = 122;//删除or退出 圈组

    public static final int REQUEST_UPDATE_FANCLUB_FORBIDDEN = 121;//禁言 解除禁言

    public static final int REQUEST_UPDATE_FANCLUB_MEMBER = 120;//新增成员  剔除成员

    /**
     * The AUTH_ values (2 to 7, plus 1001 and 1002) are distinct from one another. Keep new ones
     * unique so that a check by value matches only one permission.
     */
    public static final int AUTH_FREE_CHAT = 5;
    public static final int AUTH_TOP_NEWS = 6;

    public static final int AUTH_CREATE_GROUP = 3;
    public static final int AUTH_PUBLISH_NEWS = 2;
    public static final int AUTH_EDITOR_BG = 4;

    //房间权限
    public static final int AUTH_CHANGE_NICK_NAME = 1001;
    public static final int AUTH_CHANGE_CLUB_NAME = 1002;
    public static final int AUTH_ROOM_TIP = 7;


    public static final int REQUEST_CODE_PICK_IMAGE = 101;
    public static final int REQUEST_CODE_PERMISSION = 100;
    public static final int REQUEST_BIND_PHONE = 129; //绑定手机号
    public static final int REQUEST_PREPARE_ENTER = 102; //准备演播厅
    public static final int REQUEST_SELECT_PLAYBOOK = 103; // 选择剧本
    public static final int REQUEST_SELECT_USER = 118; //选择用户
    public static final int REQUEST_FRIENDSHIP_UPDATE = 104; // 关注与取消关注
    public static final int REQUEST_RELATION_UPDATE = 106; //更新好友关系
    public static final int REQUEST_UPDATE_EVENT_DOT = 117;

    public static final int REQUEST_EDIT_CLUB = 108;//编辑后援团

    public static final int REQUEST_PURCHASE_PLAYBOOK = 109;//剧本商业化

    public static final int REQUEST_SHARE_PLAYBOOK = 124;//分享剧本

    public static final int REQUEST_UPDATE_COMMENT = 123;//更新剧本评论

    public static final int REQUEST_RECHARGE = 119;//充值

    public static final int REQUEST_HW_LOGIN = 125;//华为登录

    public static final int REQUEST_HW_PAY = 126;//华为支付

    public static final int REQUEST_HW_AGREEMENT = 127;//华为支付代扣约

    public static final int REQUEST_REFRESH_PUBLISH = 128;

    public static final int REQUEST_RECORDING_EFFECT = 201;//录音混音

    public static final int RESULT_RECORDING_EFFECT = 202;//混音结果
}
