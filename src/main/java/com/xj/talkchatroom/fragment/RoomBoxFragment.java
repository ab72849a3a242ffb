/*
 * Shows the room's chests in a four-column grid and reports a tapped chest to the gift callback.
 * initView creates the presenter and adapter. initData calls refresh, which asks the presenter to
 * load the chest list. The presenter answers through showChestList, which gives the list to the
 * adapter and installs the tap listener. A tap marks that chest as selected in the adapter, and
 * clearSelection removes the mark again.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.LazyFragment;
import com.xj.talkchatroom.callback.GiveGiftCallback;
import com.xj.talkchatroom.fragment.adapter.NewGridBoxAdapter;
import com.xj.talkchatroom.fragment.presenter.PropPresenter;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.GiftSelectBean;
import com.xj.talkchatroom.retrofit.model.NewChestResponse;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxFragment extends LazyFragment implements PropPresenter.PropView {
    private PropPresenter presenter;
    private List<ChestResponse> chestList = new ArrayList<>();
    private GiveGiftCallback giftCallback;
    /**
     * Position of the last tapped chest; clearSelection resets only the id and leaves this value
     * as it is.
     */
    private int selectedPosition = -1;
    private int selectedItemId = -1;

    @Override
    public void setPresenter(PropPresenter presenter) {
        attachPresenter(presenter);
    }

    public static RoomBoxFragment newInstance() {
        Bundle bundle = new Bundle();
        RoomBoxFragment fragment = new RoomBoxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.new_gift_viewpager_layout_new;
    }

    RecyclerView giftRecycler;
    NewGridBoxAdapter boxAdapter;

    @Override
    protected void initView() {

        giftRecycler = (RecyclerView) findViewById(R.id.vp_gift);
        // refresh relies on this presenter, so loading works only after initView has run; a later
        // setPresenter or attachPresenter call replaces it.
        presenter = new PropPresenter(this);

        giftRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        boxAdapter = new NewGridBoxAdapter();
        giftRecycler.setAdapter(boxAdapter);
    }

    public void refresh() {
        presenter.loadChestList();
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

    @Override
    protected void initData() {
        refresh();
    }

    public void setGiftCallback(GiveGiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    public void clearSelection() {
        selectedItemId=-1;
        // boxAdapter is created in initView, so this must not be called before the view exists.
        boxAdapter.setSelectedId(-1);
    }

    @Override
    public void showChestList(BaseChestResponse message) {
        showBoxes(message.getList());
    }

    private void showBoxes(List<NewChestResponse> list) {
        boxAdapter.setList(list);
        // The listener is installed again on every list load and replaces the previous one.
        boxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = boxAdapter.getItem(position);
                if (item instanceof NewChestResponse) {
                    NewChestResponse response = (NewChestResponse) item;
                    if (giftCallback != null){
                        // Chests are reported with type 1, position -1 and an empty description,
                        // and the chest id is turned into text. Gifts in the gift list use type 0
                        // and their real position.
                        giftCallback.onSelectGift(-1,new GiftSelectBean(1,response.getId()+"",response.getPrice_type(),response.changeToChesResponse()),"",false);
                    }
                    selectedPosition = position;
                    boxAdapter.setSelectedId(response.getId());
                    // A full redraw lets the previously selected cell lose its highlight as well
                    // as the new one gaining it.
                    boxAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public void attachPresenter(PropPresenter presenter) {
        this.presenter = presenter;
    }
}
