/*
 * Shows one category of room gifts in a four-column grid, reports a tapped gift to the gift
 * callback and updates stock after a gift is sent. initData reads the category, creates the
 * presenter and calls loadGifts. loadGifts fetches the gift list for that category, keeps it in
 * giftList and passes it to showGifts. onGiftSent finds the sent gift by id, writes its remaining
 * count, starts the adapter's countdown for price type 100 and deselects the gift when its count
 * reaches zero. onDestroy stops that countdown.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demo.base.rx.RxUtils;
import com.obneno.app.lib_base.net.BasePresenter;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.NewLiveSource;
import com.xj.talkchatroom.base.LazyFragment;
import com.xj.talkchatroom.callback.GiveGiftCallback;
import com.xj.talkchatroom.fragment.adapter.NewGridGiftAdapter;
import com.xj.talkchatroom.fragment.presenter.PropPresenter;
import com.xj.talkchatroom.retrofit.model.GiftSelectBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomGiftListFragment extends LazyFragment implements PropPresenter.PropView {
    private RecyclerView giftRecycler;
    /**
     * Stays null until the first non-null response, and onGiftSent ignores sends made before then.
     */
    private List<GiftResDto.GiftListBean> giftList = null;
    private GiveGiftCallback giftCallback;
    /**
     * An empty string means no gift is selected.
     */
    private String selectedGiftId = "";
    /**
     * Gift category taken from the "cate" argument and sent with every list request.
     */
    int cate;
    NewGridGiftAdapter giftAdapter;
    private PropPresenter presenter;

    @Override
    public void setPresenter(PropPresenter presenter) {
        attachPresenter(presenter);
    }

    public static RoomGiftListFragment newInstance(String from, int propType) {
        RoomGiftListFragment fragment = new RoomGiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("cate", propType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        giftRecycler = view.findViewById(R.id.vp_gift);
        giftRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        giftAdapter = new NewGridGiftAdapter(2);
        giftRecycler.setAdapter(giftAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.new_gift_viewpager_layout_new;
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Without arguments nothing is loaded and no presenter is created here; a later refresh
        // would still request the list with cate left at 0.
        if (arguments == null) {
            return;
        }
        String from = arguments.getString("from");
        cate = arguments.getInt("cate");
        presenter = new PropPresenter(this);
        loadGifts();
    }

    public void refresh() {

        loadGifts();
    }

    public void loadGifts() {
        // The subscription is registered through addReqDisposable so it can be disposed together
        // with the fragment's other requests.
        RxUtils.callHttpMain(ServiceCreator.create(NewLiveSource.class).getRoomGiftList(cate)).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                onGiftListLoaded((GiftResDto) o);
            }

            @Override
            public void onSubscribe(final Disposable disposable) {
                super.onSubscribe(disposable);
                addReqDisposable(disposable);
            }

            public void onGiftListLoaded(GiftResDto response) {
                // A null response keeps the list and grid from the previous load.
                if (response == null) {
                    return;
                }

                giftList = response.list;
                showGifts(giftList);
            }

        });
    }

    private void showGifts(List<GiftResDto.GiftListBean> list) {
        giftAdapter.setList(list);
        // The listener is installed again on each load and replaces the previous one.
        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof GiftResDto.GiftListBean) {
                    GiftResDto.GiftListBean bean = (GiftResDto.GiftListBean) item;
                    if (giftCallback != null) {
                        // Gifts are reported with type 0, their grid position and their
                        // description, unlike chests, which use type 1 and position -1.
                        giftCallback.onSelectGift(position, new GiftSelectBean(0, bean.id, bean.price_type), bean.description, false);
                    }
                    selectedGiftId = bean.id;
                    giftAdapter.setSelectedId(bean.id);
                }
            }
        });
    }


    public void clearSelection() {
        selectedGiftId = "";
        if (giftAdapter != null) {
            // Checked because clearSelection can be called before initView has created the
            // adapter.
            giftAdapter.setSelectedId("");
        }
    }

    @Override
    public void onGiftSent(LivePropPresentResponse giftSent) {
        if (giftList == null) {
            return;
        }

        // Linear search by id that stops at the first match.
        for (int i = 0; i < giftList.size(); i++) {
            if (giftList.get(i).id.equals(giftSent.getId())) {
                giftList.get(i).bag_count = giftSent.getRemain_gift_count();
                // Only gifts with price type 100 start the adapter countdown after a send.
                if (giftList.get(i).price_type == 100) {
                    giftAdapter.startCountdown();  // 开始倒计时
                }
                // 发送成功后如果包裹件数为0的话等同于取消选择
                if (giftSent.getRemain_gift_count() == 0) {
                    if (giftCallback != null) {
                        // Position -1 is reported here, matching the way a deselection is
                        // signalled.
                        giftCallback.onSelectGift(-1, new GiftSelectBean(0, giftList.get(i).id, giftList.get(i).price_type), giftList.get(i).description, false);
                    }
                }
                break;
            }
        }
        // The grid is redrawn even when no gift matched the sent id.
        giftAdapter.notifyDataSetChanged();
    }

    public void attachPresenter(PropPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown that onGiftSent may have started before the base class tears the
        // fragment down.
        giftAdapter.stopCountdown();
        super.onDestroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    public void setGiftCallback(GiveGiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }
}
