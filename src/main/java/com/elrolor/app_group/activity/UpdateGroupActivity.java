/*
 * Reuses the create-guild screen for editing. initAllWidget runs the parent setup first, reads the
 * id from "gudid" (empty when missing), relabels the bottom text to 保存 and points the create
 * button at save(). everyThingIsOk asks the presenter for the guild detail, and showGroupDetail
 * fills the fields, cover and tags from it. A successful update posts GroupRefreshEvent, shows a
 * toast and closes the screen.
 */
package com.elrolor.app_group.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.factory.Presenter;
import com.elrolor.app_group.R;
import com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupPresenter;
import com.elrolor.app_group.event.GroupRefreshEvent;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.req.UpdateGuildReq;
import com.evroro.basedata.utils.EventBusUtils;

/**
 * Edit a guild (opened from the guild home's "more" menu with its id as "gudid"): the create screen,
 * filled from the guild's detail, saving through the update request.
 */
@Route(path = "/group/UpdateGroupActivity")
@Presenter(CreateForestGroupPresenter.class)
public final class UpdateGroupActivity extends CreateForestGroupActivity {
    private String guildId = "";

    @Override
    public void initAllWidget() {
        // The parent setup must come first, because setOnClickListener below replaces any listener
        // the parent put on create_group_tv.
        super.initAllWidget();
        setCentreTitle("编辑森友会");
        String id = getIntent().getStringExtra("gudid");
        guildId = id == null ? "" : id;
        ((TextView) findViewById(R.id.bottom_create_tv)).setText("保存");
        findViewById(R.id.create_group_tv).setOnClickListener(v -> save());
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        getPresenter().loadGroupDetail(guildId);
    }

    /** Editing costs nothing, so the price of a new guild is not shown. */
    @Override
    public void showGroupConfig(CreateGroupConfigBean responseDto) {
    }

    @Override
    public void showGroupDetail(GroupDetailBean info) {
        ((EditText) findViewById(R.id.group_name_edit)).setText(info.getName());
        ((EditText) findViewById(R.id.et_des)).setText(info.getDesc());
        ((EditText) findViewById(R.id.et_notice)).setText(info.getNotice());
        // A null logo is stored as empty; save() sends getCoverUrl() in the update request.
        setCoverUrl(info.getLogo() == null ? "" : info.getLogo());
        GlideUtils.loadImg((ImageView) findViewById(R.id.room_cover_iv), info.getLogo());
        // The shared tag list is cleared before it is refilled, so the tags do not double when the
        // detail arrives more than once.
        getTags().clear();
        if (info.getTags() != null) {
            getTags().addAll(info.getTags());
        }
        renderTags(getTags());
    }

    @Override
    public void onUpdateSuccess() {
        EventBusUtils.post(new GroupRefreshEvent());
        ToastUtils.showShort("修改成功");
        finish();
    }

    /**
     * Only the name is required: an empty name shows a toast and sends nothing. The description
     * and notice are sent as typed, even when empty.
     */
    private void save() {
        String name = ((EditText) findViewById(R.id.group_name_edit)).getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入森友会名字");
            return;
        }
        getPresenter().updateGroup2(guildId, new UpdateGuildReq(name, getCoverUrl(), getTags(),
                ((EditText) findViewById(R.id.et_des)).getText().toString(),
                ((EditText) findViewById(R.id.et_notice)).getText().toString()));
    }
}
