/*
 * Lists the users barred from a live room, either from entering or from speaking depending on
 * type, and lets the viewer lift a bar on each row. The type and roomId extras set the title and
 * are passed to every presenter call. Loading starts in everyThingIsOk, and the presenter answers
 * through onBlackListLoaded and onBlackStateRemoved. A tap on a row's tv_unforbidden button asks
 * the presenter to remove that user, and the row goes away only when onBlackStateRemoved reports
 * the same user id.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.presenter.LiveUserListContract;
import com.xj.talkchatroom.activity.presenter.LiveUserListPresenter;
import com.xj.talkchatroom.retrofit.model.LiveBlackItemResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播房间黑名单
 */

@Presenter(LiveUserListPresenter.class)
public class LiveUserListActivity extends BaseMVPActivity<LiveUserListContract.BlackListActions> implements LiveUserListContract.View {

    private RecyclerView recyclerView;
    private BlackListAdapter2 adapter;

    /**
     * A type of 0 titles the page as the entry-ban list and any other value as the mute list. The
     * value is passed unchanged to loadBlackList and removeFromBlackList.
     */
    private int type;
    private String roomId;

    public static Intent start(Context ctx, int type, String roomId) {
        Intent intent = new Intent(ctx, LiveUserListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("roomId", roomId);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_live_user_list;
    }

    /**
     * Loads the list using the roomId and type that initAllWidget reads from the intent.
     */
    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        presenter.loadBlackList(roomId, type);
    }

    @Override
    public void initAllWidget() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_black_list);

        roomId = getIntent().getStringExtra("roomId");
        this.type = getIntent().getIntExtra("type", 0);
        setCentreTitle(type == 0 ? "禁入列表" : "禁言列表");
        this.adapter = new BlackListAdapter2(type, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in this activity's adapter. A row without a
                // user is ignored, so no request is sent for it.
                LiveBlackItemResponse item = LiveUserListActivity.this.adapter.getItem(position);
                if (item.getUser() == null) {
                    return;
                }
                presenter.removeFromBlackList(roomId, item.getUser().getId(), type);
            }
        });
    }

    @Override
    public void onBlackListLoaded(List<LiveBlackItemResponse> list) {
        // The empty view is set after the data, so an empty list shows the placeholder instead of
        // a blank area.
        adapter.setNewData(list);
        adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this));
    }

    /**
     * Scans the rows in order and removes the first one whose user id equals userId, then stops. A
     * later duplicate stays, and when nothing matches the list is left unchanged.
     */
    @Override
    public void onBlackStateRemoved(String userId) {
        List<LiveBlackItemResponse> data = adapter.getData();
        for (LiveBlackItemResponse response : data) {
            if (response.getUser().getId().equals(userId)) {
                adapter.remove(data.indexOf(response));
                break;
            }
        }
    }

    private class BlackListAdapter2 extends BaseQuickAdapter<LiveBlackItemResponse, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, LiveBlackItemResponse item) {
            convertItem(helper, item);
        }

        /**
         * Registers tv_unforbidden so that taps on it reach the listener set in initAllWidget.
         */
        public BlackListAdapter2(int type, List<LiveBlackItemResponse> data) {
            super(R.layout.item_live_blacked_member, data);
            addChildClickViewIds(R.id.tv_unforbidden);
        }

        /**
         * A null item, or an item without a user, leaves the recycled row's views as they were.
         */
        protected void convertItem(BaseViewHolder helper, LiveBlackItemResponse item) {
            if (item == null || item.getUser() == null) {
                return;
            }
            GlideUtils.loadRoundImg(((ImageView) helper.getView(R.id.iv_member_avatar)), item.getUser().getAvatar());
            helper.setText(R.id.tv_member_name, item.getUser().getNickname());
            // The user id is shown after an "ID：" prefix, so an id of 42 reads "ID：42".
            helper.setText(R.id.tv_id, "ID：" + item.getUser().getId());
        }

    }
}
