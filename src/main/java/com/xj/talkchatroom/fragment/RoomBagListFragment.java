/*
 * Lists the user's bag gifts in a four-column grid for one gift wall type. initData creates a
 * PropPresenter and asks it for the bag list. The presenter answers through showBagList, which
 * stores the list, hands it to the adapter and installs the click handler. Tapping a gift marks it
 * selected and reports it to the GiveGiftCallback. onGiftSent updates the remaining count of the
 * gift that was sent and removes that gift when the count reaches zero.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.LazyFragment;
import com.xj.talkchatroom.callback.GiveGiftCallback;
import com.xj.talkchatroom.fragment.adapter.NewGridGiftAdapter;
import com.xj.talkchatroom.fragment.presenter.PropPresenter;
import com.xj.talkchatroom.retrofit.model.GiftSelectBean;

import java.util.ArrayList;
import java.util.List;

public class RoomBagListFragment extends LazyFragment implements PropPresenter.PropView {
    private List<GiftResDto.GiftListBean> giftList = new ArrayList<>();
    /**
     * -1 means nothing has been tapped yet.
     */
    private int selectedPosition = -1;
    private RecyclerView giftRecyclerView;
    private String selectedGiftId = "";
    private PropPresenter presenter;
    private int initialGiftCount;
    /**
     * Wall type from the arguments, passed on in every GiftSelectBean.
     */
    int wallType;
    NewGridGiftAdapter giftAdapter;

    private GiveGiftCallback giveGiftCallback;

    @Override
    public void setPresenter(PropPresenter presenter) {
        setGiftPresenter(presenter);
    }

    public static RoomBagListFragment newInstance(int wallType) {
        RoomBagListFragment fragment = new RoomBagListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("wallType", wallType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Reads the wall type from the arguments.
        wallType = getArguments().getInt("wallType");
        giftRecyclerView = view.findViewById(R.id.vp_gift);
        giftRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        giftAdapter = new NewGridGiftAdapter(1);
        giftRecyclerView.setAdapter(giftAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.new_gift_viewpager_layout_new;
    }

    @Override
    protected void initData() {
        // Without arguments no presenter is created, and the list is never loaded.
        if (getArguments() == null) {
            return;
        }
        // The presenter reports back to this fragment through the PropView callbacks, such as
        // showBagList and onGiftSent.
        presenter = new PropPresenter(this);
        refresh();
    }

    public void refresh() {
        // Reloads the bag list from the presenter with the fixed argument "2". The result arrives
        // in showBagList.
        presenter.loadBagList("2");
    }

    private void showGifts(List<GiftResDto.GiftListBean> giftList) {
        giftAdapter.setList(giftList);
        giftAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(requireActivity()));
        // The click listener is replaced on every call. Each tap reads the item currently at that
        // position.
        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = adapter.getItem(position);
                // Only GiftListBean items are handled, and any other item type is ignored.
                if (item instanceof GiftResDto.GiftListBean) {
                    GiftResDto.GiftListBean giftItemBean = (GiftResDto.GiftListBean) item;
                    if (giveGiftCallback != null) {
                        // Reports the tapped position, a GiftSelectBean of (0, gift id, wall
                        // type), the description and true.
                        giveGiftCallback.onSelectGift(position, new GiftSelectBean(0, giftItemBean.getId(), getWallType()), giftItemBean.getDescription(), true);
                    }
                    selectedPosition = position;
                    // The selected id is set before the full refresh, so every cell redraws its
                    // highlight against the new id.
                    giftAdapter.setSelectedId(giftItemBean.getId());
                    giftAdapter.notifyDataSetChanged();
                }
            }
        });
        for (int i = 0; i < initialGiftCount; i++) {
        }
    }

    private int getWallType() {
        return wallType;
    }

    public void clearSelection() {
        this.selectedGiftId = "";
        if (giftAdapter != null) {
            giftAdapter.setSelectedId("");
        }
    }

    @Override
    public void showBagList(List<GiftResDto.GiftListBean> giftList) {
        // Keeps the presenter's list reference, so onGiftSent changes the same list the adapter
        // was given.
        this.giftList = giftList;
        showGifts(giftList);
    }

    @Override
    public void onGiftSent(LivePropPresentResponse response) {
        if (giftList == null || giftAdapter == null) {
            return;
        }
        // Inside the loop, the local giftList is a single item, while this.giftList is the stored
        // list.
        for (int i = 0; i < giftList.size(); i++) {
            GiftResDto.GiftListBean giftList = this.giftList.get(i);
            if (giftList.getId().equals(response.getId())) {
                // The server's remaining count replaces the local count. Example: after sending 1
                // of 3, a remaining count of 2 keeps the item. A remaining count of 0 removes it
                // and rebuilds the grid.
                giftList.setCount(response.getRemain_gift_count());
                if (giftList.getCount() == 0) {
                    this.giftList.remove(i);
                    showGifts(this.giftList);
                }
                // Stops at the first gift whose id matches. Ids are compared with equals, so a
                // gift with a null id would throw here.
                break;
            }
        }
        // Refreshes the grid so an updated count shows even when nothing was removed.
        giftAdapter.notifyDataSetChanged();
    }

    public void setGiftPresenter(PropPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Stays null until initData or setPresenter assigns a presenter.
        return presenter;
    }


    public void setGiveGiftCallback(GiveGiftCallback giveGiftCallback) {
        this.giveGiftCallback = giveGiftCallback;
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

}
