/*
 * Contract for sharing a WeiXinShareInfo from any Context, with three entry points named for
 * friends, the friends queue and mini friends; none of them takes a result callback.
 */
package com.evroro.sharepay.sdk;

import android.content.Context;

import com.evroro.sharepay.share.entity.WeiXinShareInfo;

import kotlin.Metadata;

@Metadata
public interface ShareWeiXin {
    void shareToWeiXinFriends(Context context, WeiXinShareInfo weiXinShareInfo);

    void shareToWeiXinFriendsQueue(Context context, WeiXinShareInfo weiXinShareInfo);

    void shareToWeiXinMiniFriends(Context context, WeiXinShareInfo weiXinShareInfo);
}
