/*
 * Binds LiveUserManager rows to item_live_room_manager, showing each user's round avatar, nickname
 * and ID line. The constructor registers manager_delete and manager_per as child-click views, so
 * taps on them reach the adapter's child click listener instead of the row click. convert only
 * delegates to convertManager.
 */
package com.xj.talkchatroom.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import java.util.List;

public final class LiveRoomManagerAdapter extends BaseQuickAdapter<LiveUserManager, BaseViewHolder> {
    public LiveRoomManagerAdapter(List<LiveUserManager> list) {
        super(R.layout.item_live_room_manager, list);
        addChildClickViewIds(R.id.manager_delete, R.id.manager_per);
    }

    /**
     * A null user gives a null avatar and nickname, and the ID line reads "ID：null" because string
     * concatenation turns null into the text "null".
     */
    protected void convertManager(BaseViewHolder baseViewHolder, LiveUserManager liveUserManager) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
        LiveUserResponse user = liveUserManager.getUser();
        GlideUtils.loadRoundImg(imageView, user != null ? user.getAvatar() : null);
        baseViewHolder.setText(R.id.tvName, (CharSequence) (liveUserManager.getUser() == null ? null : liveUserManager.getUser().getNickname()));
        baseViewHolder.setText(R.id.tv_id, "ID：" + (liveUserManager.getUser() == null ? null : liveUserManager.getUser().getId()));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LiveUserManager liveUserManager) {
        convertManager(baseViewHolder,liveUserManager);
    }
}
