/*
 * Shows one contribution ranking, daily or weekly, for a room as a refreshable list that loads 20
 * users per page. initAllWidget reads the rank type and room number from the arguments. loadRank
 * picks the daily endpoint for type 1 and the weekly one otherwise, passes the base class's page()
 * and limit, and adds the returned users to the list through addListData. A load starts on every
 * resume, pull-to-refresh and load-more. The base class drives the list through getRecycler,
 * getSwipeLayout, initListAdapter and the three true flags.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserListBean;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.Collection;

public final class RoomDevoteRankListFragment extends BaseMVPFragment<Object> {

    public static final class Companion {
        private Companion() {
        }

        public final RoomDevoteRankListFragment newInstance(String str, int i) {
            RoomDevoteRankListFragment roomDevoteRankListFragment = new RoomDevoteRankListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomNum", str);
            bundle.putInt("type", i);
            roomDevoteRankListFragment.setArguments(bundle);
            return roomDevoteRankListFragment;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Page size sent as the request's limit.
     */
    private int limit = 20;
    private int rankType;
    private String roomNum;

    public RoomDevoteRankListFragment() {

    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadRank();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadRank();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, such as when the user returns to the screen, and
        // not only on the first show.
        loadRank();
    }

    @Override
    protected RecyclerView getRecycler() {
        return (RecyclerView) getView().findViewById(R.id.room_rank_rv);
    }

    @Override
    protected SmartRefreshLayout getSwipeLayout() {
        return (SmartRefreshLayout) getView().findViewById(R.id.room_rank_refresh);
    }

    @Override
    protected BaseQuickAdapter<Object, ?> initListAdapter() {
        // Cast because the base class expects an adapter typed on Object.
        return (BaseQuickAdapter) new RoomDevoteRankAdapter();
    }

    @Override
    public void initAllWidget() {
        Bundle arguments = getArguments();
        // With no arguments the type is -1, and loadRank then treats it like any other type that
        // is not 1: it uses the weekly endpoint.
        this.rankType = arguments != null ? arguments.getInt("type") : -1;
        Bundle arguments2 = getArguments();
        this.roomNum = arguments2 != null ? arguments2.getString("roomNum") : null;
    }

    /**
     * The request runs on an IO thread and delivers on the main thread. Its result goes to
     * addListData, which places it according to the base class's current page.
     */
    private final void loadRank() {
        (rankType == 1 ? LiveRepository.getInstance(new LiveRemoteSource()).liveRewardRankDaily(roomNum, page(), limit) :
                LiveRepository.getInstance(new LiveRemoteSource()).liveReardRankWeekly(roomNum, page(), limit))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onRankLoaded((LiveUserListBean) o);
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        super.onSubscribe(disposable, false);
                    }

                    public void onRankLoaded(LiveUserListBean response) {
                        // The user list is passed as a raw Collection because the list adapter is
                        // typed on Object.
                        RoomDevoteRankListFragment.this.addListData((Collection) response.getList());
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isListModel() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }
}
