package com.evroro.sharepay.share;

/**
 * @Description: 分享成功监听
 */
public interface OnShareSuccessListener {
    /**
     * These codes differ from the popup entry codes, for example 3 here versus 3 there.
     */
    int SHARE_SUCCESS_WSM = 0;//森派
    int SHARE_SUCCESS_WX = 1;//微信好友
    int SHARE_SUCCESS_WCIRCLE = 2;//微信朋友圈
    int SHARE_SUCCESS_QQ = 3;//QQ好友
    int SHARE_SUCCESS_QZONE = 4;//QQ空间

    void shareSuccess(int shareType);
}
