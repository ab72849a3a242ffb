/*
 * Binds team member grid cells with the avatar and name from the user service's record for each
 * member's account. A tag marks the team owner.
 */
package com.netease.nim.uikit.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.imageloader.GlideUtils;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMember, BaseViewHolder> {

    public TeamMemberAdapter(List<TeamMember> data) {
        super(R.layout.item_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMember teamMember) {
        ImageView avatarView = helper.getView(R.id.iv_avatar);
        // Looks up user info for the member's account. When none is returned, avatar and name are
        // cleared in this bind.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(teamMember.getAccount());
        if (nimUserInfo != null) {
            GlideUtils.loadRoundImg(avatarView, nimUserInfo.getAvatar());
            helper.setText(R.id.tv_name, nimUserInfo.getName());
        } else {
            GlideUtils.loadRoundImg(avatarView, null);
            helper.setText(R.id.tv_name, "");
        }
        // The tag shows only for the Owner type; all other member types hide it, which also resets
        // recycled cells.
        helper.setVisible(R.id.tv_member_tag, teamMember.getType() == TeamMemberType.Owner);
    }
}
