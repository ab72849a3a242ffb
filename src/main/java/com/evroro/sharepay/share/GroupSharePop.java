/*
 * Builds the share grid locally instead of asking a server. getShareInfo installs an empty
 * ShareResponse and maps the shareList codes to cells synchronously. Because beforeShow calls
 * getShareInfo after it creates the adapter, the grid is already filled when the popup appears.
 * The non-null response also lets taps go straight to share. The guid takes the base class's
 * roomId slot, so the friend-picker route receives it under the key roomId.
 */
package com.evroro.sharepay.share;

import android.content.Context;

import com.alrorix.model.share.ShareResponse;
import com.evroro.sharepay.R;
import com.evroro.sharepay.share.bean.CommonShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 秘密花园 （陪玩群/派对/广场/房间彩蛋/爱的小屋） 分享
 * </pre>
 */
public final class GroupSharePop extends com.evroro.sharepay.share.CommonSharePopup {
    /**
     * These are copies of the constructor arguments, because the base class keeps its own copies
     * private.
     */
    private final int shareType;
    private final String guid;

    public GroupSharePop(Context context, int shareType, String guid, ArrayList<Integer> shareList) {
        super(context, shareType, guid, shareList);
        this.shareType = shareType;
        this.guid = guid;
    }

    public final String getGuid() {
        return guid;
    }

    public final int getShareType() {
        return shareType;
    }

    @Override
    public void getShareInfo(int shareType, String guid) {
        // no request here: the share entries are built locally
        shareResponse = new ShareResponse();
        // This mapping mirrors the base getShareInfoSuccess, except that the code 6 cell is
        // labelled QQ好友 rather than QQ.
        List<CommonShareBean> list = new ArrayList<>();
        int size = shareList.size();
        for (int i = 0; i < size; i++) {
            Integer type = shareList.get(i);
            // Null elements are checked first, so they are skipped instead of throwing; unknown
            // codes such as 2 add nothing.
            if (type != null && type == 1) {
                list.add(new CommonShareBean("xijing_friend", "森派好友", R.drawable.share_friend_icon));
            } else if (type != null && type == 3) {
                list.add(new CommonShareBean(Share.Type.Companion.getWX_FRIENDS_QUEUE(), "朋友圈", R.drawable.share_wechat_friend_icon));
            } else if (type != null && type == 4) {
                list.add(new CommonShareBean(Share.Type.Companion.getWX_FRIENDS(), "微信好友", R.drawable.share_wechat_icon));
            } else if (type != null && type == 5) {
                list.add(new CommonShareBean(Share.Type.Companion.getQQ_ZONE(), "QQ空间", R.drawable.share_qq_zone_icon));
            } else if (type != null && type == 6) {
                list.add(new CommonShareBean(Share.Type.Companion.getQQ_FRIENDS(), "QQ好友", R.drawable.share_qq_cion));
            }
        }
        // Any earlier list is replaced, so calling this again from a tap rebuilds the same cells.
        commonShareAdapter.setList(list);
    }
}
