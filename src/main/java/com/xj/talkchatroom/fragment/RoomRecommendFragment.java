/*
 * Drives a room panel with a row of room actions, a header strip of the user's rooms, and a paged,
 * pull-to-refresh list of recommended rooms. initAllWidget wires the three lists and the refresh
 * layout. refresh(mode) resets the actions, then asks the presenter for the user room list and
 * page 1 of recommendations; loadMore asks for the next page. The presenter answers through
 * showUserRoomList, showRecommendRooms and showMyLivingRooms, and showRecommendRooms shares the
 * page counter with the loaders. Taps hand control back through the callback, which must be set
 * with setCallback before any tap, since every tap path calls it without a null check.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alrorix.model.common.UserRoomListItem;
import com.alrorix.model.common.UserRoomListResponse;
import com.evroro.basedata.utils.RoomStatusHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.CreateLivingRoomActivity;
import com.xj.talkchatroom.activity.LivingRoomLauncher;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.callback.RoomRecommendCallback;
import com.xj.talkchatroom.dialog.presenter.LiveContract;
import com.xj.talkchatroom.dialog.presenter.LivePresenter;
import com.xj.talkchatroom.fragment.adapter.RoomRecommendAdapter;
import com.xj.talkchatroom.fragment.adapter.RoomRecommendHeaderAdapter;
import com.xj.talkchatroom.fragment.adapter.RoomRecommendTypeAdapter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.RoomRecommendTypeBean;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

@Presenter(LivePresenter.class)
public class RoomRecommendFragment extends BaseMVPFragment<LiveContract.Presenter2> implements LiveContract.View {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    RecyclerView recyclerViewType;
    RecyclerView headerRecyclerView;
    TextView moreFriendTv;
    private String mRoomId;
    private RoomRecommendAdapter roomAdapter;
    private RoomRecommendHeaderAdapter headerAdapter;
    private LivePresenter presenter;
    /**
     * Page of recommendations last requested; at 1 the next showRecommendRooms replaces the list,
     * and at higher values it appends.
     */
    private int page = 1;
    private RoomRecommendCallback callback;
    private RoomRecommendTypeAdapter typeAdapter;
    private List<RoomRecommendTypeBean> typeList = new ArrayList<>();
    /**
     * Last mode passed to refresh, reused when the user pulls to refresh.
     */
    int mode;

    public static RoomRecommendFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomRecommendFragment fragment = new RoomRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_room_recommend;
    }

    @Override
    public void initAllWidget() {
        refreshLayout= (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        recyclerViewType=(RecyclerView) findViewById(R.id.recycler_view_type);
        // getArguments is dereferenced directly, so the fragment must be built with newInstance.
        mRoomId = getArguments().getString("roomId");
        // All loads, including the header's loadMyLivingRooms, go through this presenter field.
        presenter = new LivePresenter(this);
        // With auto load-more on, reaching the end of the list triggers onLoadMore and so
        // loadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(mode);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        recyclerViewType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        typeAdapter = new RoomRecommendTypeAdapter();
        typeAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomRecommendTypeBean type = (RoomRecommendTypeBean) adapter.getItem(position);
                // Id 0 minimizes and id 1 leaves the room, matching the two entries added below;
                // any other id does nothing.
                if (type.getId() == 0) {
                    callback.smallRoom();
                } else if (type.getId() == 1) {
                    callback.quit();
                }
            }
        });
        recyclerViewType.setAdapter(typeAdapter);

        typeList.add(new RoomRecommendTypeBean(0, R.drawable.small_room_icon, "最小化房间"));
        typeList.add(new RoomRecommendTypeBean(1, R.drawable.ic_room_leave, "退出房间"));
        typeAdapter.setList(typeList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        roomAdapter = new RoomRecommendAdapter();
        roomAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveRoomDetailResponse room = roomAdapter.getData().get(position);
                // Opens the tapped room by its numeric id converted to a string, then asks the
                // host to dismiss the panel.
                LoadRoominfoActivity.startWithRoomId(getContext(), String.valueOf(room.getId()));
                callback.dismiss();
            }
        });
        recyclerView.setAdapter(roomAdapter);
        // Must run after roomAdapter is created, since initHeader adds the header view to that
        // adapter.
        initHeader();
    }

    /**
     * Rebuilds the same two actions and swaps them into the adapter with setNewData.
     */
    void resetTypeList(int mode) {
        typeList.clear();
        typeList.add(new RoomRecommendTypeBean(0, R.drawable.small_room_icon, "最小化房间"));
        typeList.add(new RoomRecommendTypeBean(1, R.drawable.ic_room_leave, "退出房间"));
        typeAdapter.setNewData(typeList);


    }

    private void initHeader() {
        // Inflated with no parent because the adapter attaches it as a header view.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_room_recommend, null);
        headerRecyclerView=header.findViewById(R.id.recycler_view);
        moreFriendTv=header.findViewById(R.id.living_more_friend_tv);
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        headerAdapter = new RoomRecommendHeaderAdapter();
        headerAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserRoomListItem item = (UserRoomListItem) adapter.getData().get(position);
                // A room_id of -1 asks the presenter for the user's own live rooms instead of
                // jumping; that result arrives in showMyLivingRooms. Either way, the panel is
                // dismissed right after the tap.
                if (item.getRoom_id() == -1) {
                    presenter.loadMyLivingRooms();
                } else {
                    int roomId = item.getRoom_id();
                    // Room type and user id are passed as strings, built by concatenating with an
                    // empty string.
                    RoomStatusHelper.jumpToRoom(view.getContext(), "" + item.getRoom_type(), roomId, "" + item.getUser_id());
                }
                callback.dismiss();
            }
        });
        headerRecyclerView.setAdapter(headerAdapter);
        // Adds horizontal overscroll bounce to the header strip.
        OverScrollDecoratorHelper.setUpOverScroll(headerRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        roomAdapter.addHeaderView(header);

    }

    public void refresh(int mode) {
        // Stored so a later pull-to-refresh repeats the same mode.
        this.mode = mode;
        resetTypeList(mode);
        presenter.loadUserRoomList();
        // page is reset before the request, so showRecommendRooms sees page 1 and replaces the
        // list instead of appending.
        page = 1;
        presenter.loadRoomRecommend(mRoomId, 1);
    }

    private void loadMore() {
        // Incremented before requesting, so the first load-more after a refresh asks for page 2,
        // and its result is appended.
        page++;
        presenter.loadRoomRecommend(mRoomId, page);
    }

    @Override
    public void showUserRoomList(UserRoomListResponse data) {
        List<UserRoomListItem> userRoomListItemList = data.getList();
        // A null list is treated as empty, which hides the header strip and its label.
        if (userRoomListItemList == null) {
            userRoomListItemList = new ArrayList<>();
        }

        if (userRoomListItemList.isEmpty()) {
            headerRecyclerView.setVisibility(View.GONE);
            moreFriendTv.setVisibility(View.GONE);
        } else {
            headerRecyclerView.setVisibility(View.VISIBLE);
            moreFriendTv.setVisibility(View.VISIBLE);
        }
        headerAdapter.setNewData(userRoomListItemList);
    }

    @Override
    public void showRecommendRooms(List<LiveRoomDetailResponse> items) {
        // Trace: refresh sets page to 1, so the results replace the data and end the refresh
        // spinner. A later loadMore with page 2 appends its results and ends the load-more
        // spinner.
        if (page == 1) {
            roomAdapter.setNewData(items);
            refreshLayout.finishRefresh();
        } else {
            roomAdapter.addData(items);
            refreshLayout.finishLoadMore();
        }
        // An empty page marks the list as having no more data; any non-empty page re-enables
        // loading.
        if (items.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMyLivingRooms(List<LiveRoomDetailResponse> rooms) {
        // Only the first returned room is launched. With none, a long toast is shown and room
        // creation is started. The panel is dismissed in both cases.
        if (rooms.size() > 0) {
            LiveRoomDetailResponse room = rooms.get(0);
            LivingRoomLauncher.launch(getContext(), room, "");
        } else {
            ToastUtils.showLong("很抱歉没有找到您的互动派对，快来创建一个互动派对来玩吧");
            startActivity(CreateLivingRoomActivity.start(getActivity()));
        }
        callback.dismiss();
    }


    public void setCallback(RoomRecommendCallback callback) {
        this.callback = callback;
    }
}
