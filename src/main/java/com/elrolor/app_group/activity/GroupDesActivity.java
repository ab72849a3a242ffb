/*
 * Shows a guild's introduction screen. start() puts the guild id into the intent as "guild_id".
 * Once the base activity calls everyThingIsOk, the id is read back and handed to the presenter.
 * The view callback showGroupDetail then fills the cover, name, level, member count, owner and
 * description views. Without an id nothing is requested, and the views keep their layout defaults.
 */
package com.elrolor.app_group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.elrolor.app_group.R;
import com.elrolor.app_group.activity.groupdesmvp.GroupDesContract;
import com.elrolor.app_group.activity.groupdesmvp.GroupDesPresenter;
import com.alrorix.model.group.GroupDetailBean;

/**
 * A guild's introduction: cover, name, level, members, owner and description.
 */
@Presenter(GroupDesPresenter.class)
public final class GroupDesActivity extends BaseMVPActivity<GroupDesContract.Actions> implements GroupDesContract.View {

    public static void start(Context context, String guildId) {
        Intent intent = new Intent(context, GroupDesActivity.class);
        intent.putExtra("guild_id", guildId);
        // A context that is not an activity, such as the application, has no task to start into,
        // so FLAG_ACTIVITY_NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_group_des;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("森友会简介");
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        String guildId = getIntent().getStringExtra("guild_id");
        if (guildId != null) {
            getPresenter().loadGroupDetail(guildId);
        }
    }

    @Override
    public void showGroupDetail(GroupDetailBean info) {
        // The cover is loaded with a corner radius of 16. The members line reads like "成员 12/50",
        // built from members and max_members.
        GlideUtils.loadCornerImg((ImageView) findViewById(R.id.group_des_cover), info.getLogo(), 16);
        ((TextView) findViewById(R.id.group_des_name)).setText(info.getName());
        ((TextView) findViewById(R.id.group_des_level)).setText("Lv." + info.getLevel());
        ((TextView) findViewById(R.id.group_des_members)).setText("成员 " + info.getMembers() + "/" + info.getMax_members());
        ((TextView) findViewById(R.id.group_des_owner)).setText("会长：" + info.getOwner_nickname());
        ((TextView) findViewById(R.id.group_des_content)).setText(info.getDesc());
    }
}
