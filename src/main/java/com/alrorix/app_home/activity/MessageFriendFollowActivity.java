/*
 * Routed screen that lists users in a recycler managed by the base MVP activity. It loads the
 * friend list when the base signals readiness and again on every pull-to-refresh. The presenter
 * answers through showFriendList, which appends the items. When that result is null or empty, the
 * activity asks the presenter for the "more" list, and showMoreList appends those items to the
 * same adapter.
 */
package com.alrorix.app_home.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_home.R;
import com.alrorix.app_home.activity.messagefriendfollowmvp.MessageFriendFollowContract;
import com.alrorix.app_home.activity.messagefriendfollowmvp.MessageFriendFollowPresenter;
import com.alrorix.app_home.adapter.MoreFriendFollowAdapter;
import com.alrorix.model.common.UserRoomListItem;

import java.util.Collection;
import java.util.List;

@Route(path = "/home/MessageFriendFollowActivity")
@Presenter(MessageFriendFollowPresenter.class)
public final class MessageFriendFollowActivity extends BaseMVPActivity<MessageFriendFollowContract.Presenter> implements MessageFriendFollowContract.View {
    

    @Override
    protected RecyclerView getRecycler() {
        return (RecyclerView) findViewById(R.id.follow_friend_rv);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh handling, so the reload follows whatever state reset the
        // base performs.
        loadFriends();
    }

    @Override
    protected BaseQuickAdapter<Object, ?> initListAdapter() {
        // The raw cast lets the typed friend adapter satisfy the base class's Object-typed adapter
        // signature.
        return (BaseQuickAdapter) new MoreFriendFollowAdapter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_friend_follow;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("更多好友");
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // First load happens here, so it waits until the base activity reports that setup is
        // complete.
        loadFriends();
    }

    public final void loadFriends() {
        getPresenter().loadFriendList();
    }

    @Override
    public void showFriendList(List<UserRoomListItem> list) {
        // Items are appended before the emptiness check, so a non-empty friend list is shown and
        // no fallback request is made.
        addListData((Collection) list);
        // No friends returned: fall back to loading the "more" list
        if (list == null || list.isEmpty()) {
            getPresenter().loadMoreList();
        }
    }

    @Override
    public void showMoreList(List<UserRoomListItem> list) {
        // Appends rather than replaces, so these rows follow any friend rows already added.
        addListData((Collection) list);
    }

    @Override
    protected boolean isListModel() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }
}
