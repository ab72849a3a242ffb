/*
 * Binds each user to a list row that shows either a circular avatar or an empty placeholder
 * layout, chosen by whether the avatar string has any characters; every row comes from the single
 * item layout given to the base adapter.
 */
package com.evroro.sharepay.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.sharepay.R;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LuckUserAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public LuckUserAdapter() {
        super(R.layout.item_luck_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final CircleImageView adv = holder.getView(R.id.user_adv);
        final RelativeLayout emptyRl = holder.getView(R.id.empty_user_rl);
        // The two visibility tests are exact complements: a null or zero-length avatar shows the
        // placeholder and hides the circle image, and any non-empty avatar does the reverse, so
        // each row shows exactly one of them.
        ViewExtKt.setVisible((View) emptyRl, item.getAvatar() == null || item.getAvatar().length() == 0);
        ViewExtKt.setVisible((View) adv, item.getAvatar() != null && item.getAvatar().length() > 0);
        // The load is requested even for an empty avatar; only the visibility above decides what
        // the user sees.
        GlideUtils.loadImg((ImageView) adv, item.getAvatar());
    }
}
