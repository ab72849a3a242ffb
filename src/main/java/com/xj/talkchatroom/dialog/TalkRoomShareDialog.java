/*
 * Share dialog that keeps ShareDialog's behavior and the given ShareBean but inflates the
 * dialog_share_talk_room layout.
 */
package com.xj.talkchatroom.dialog;

import android.content.Context;

import com.evroro.sharepay.share.ShareDialog;
import com.evroro.sharepay.share.bean.ShareBean;
import com.xj.talkchatroom.R;

public class TalkRoomShareDialog extends ShareDialog
{
    public TalkRoomShareDialog(Context context, ShareBean shareBean)
    {
        super(context, shareBean);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.dialog_share_talk_room;
    }


}
