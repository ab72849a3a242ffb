/*
 * Shows a bottom sheet of room activities in a four-column grid for the given room. The room id
 * and host flag come from the arguments. Tapping an entry matches its display name and then opens
 * the lottery options, sends one of two fixed gift codes through the presenter, or opens the
 * voting popup. The sheet closes itself when the presenter reports onRoomStart.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.R2;
import com.xj.talkchatroom.fragment.adapter.RoomActivityAdapter;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;
import com.xj.talkchatroom.pop.PKStartPopup;
import com.xj.talkchatroom.retrofit.model.RoomActivityBean;

import java.util.ArrayList;
import java.util.List;

@Presenter(LivingVoicePresenter.class)
public class RoomActivityFragment extends BaseBottomSheetFragment<LivingVoiceContract.Presenter2> implements LivingVoiceContract.View {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Defaults stay in effect when the fragment has no arguments: not host, empty room id.
     */
    private boolean isHost = false;
    private String roomId = "";

    /**
     * Passes the room id and host flag as arguments, which initView reads back.
     */
    public static RoomActivityFragment newInstance(String roomId, boolean isHost) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isHost", isHost);
        RoomActivityFragment fragment = new RoomActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_room_activity;
    }

    @Override
    protected int getPeekHeight() {
        // Collapsed sheet height is 200dp.
        return SizeUtils.dp2px(200);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null if the key is absent, so roomId can become null here
            // despite its empty default.
            roomId = bundle.getString("roomId");
            isHost = bundle.getBoolean("isHost");
        }
        view.findViewById(R.id.ivCancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // Four tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RoomActivityAdapter adapter = new RoomActivityAdapter();
        adapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The entry is looked up by adapter position, and its Chinese display name decides
                // the action. Renaming an entry's text below changes which branch runs.
                RoomActivityBean roomActivityBean = adapter.getData().get(position);
                if ("派对抽奖".equals(roomActivityBean.getName())) {
                    // Opens the lottery options sheet for this room and then closes this sheet.
                    LotteryOptionFragment.LotteryOptionFactory.newInstance(roomId).show(getFragmentManager(), "LotteryOptionFragment");
                    dismiss();
                } else if ("数字炸弹".equals(roomActivityBean.getName())) {
                    // Sends quantity 1 with a fixed code string through the presenter. Unlike the
                    // lottery and vote entries, this leaves the sheet open.
                    presenter.sendGift(roomId, 1, "/b");
                } else if ("真心话".equals(roomActivityBean.getName())) {
                    presenter.sendGift(roomId, 1, "/6");
                } else if ("投票".equals(roomActivityBean.getName())) {
                    // The popup is destroyed when it is dismissed, so each tap builds a fresh
                    // PKStartPopup.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true).asCustom(new PKStartPopup(getContext(), roomId)).show();
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        List<RoomActivityBean> beanList = new ArrayList<>();
        // Each of the four entries is added only for hosts, so a non-host gets an empty grid. For
        // hosts the order is lottery, bomb, truth, vote.
        if (isHost) {
            RoomActivityBean lottery = new RoomActivityBean();
            lottery.setName("派对抽奖");
            lottery.setRes(R.drawable.ic_room_activity_lottery);
            beanList.add(lottery);
        }
        if (isHost) {
            RoomActivityBean bomb = new RoomActivityBean();
            bomb.setName("数字炸弹");
            bomb.setRes(R.drawable.ic_room_activity_bomb);
            beanList.add(bomb);
        }
        if (isHost) {
            RoomActivityBean words = new RoomActivityBean();
            words.setName("真心话");
            words.setRes(R.drawable.ic_room_activity_words);
            beanList.add(words);
        }
        if (isHost) {
            RoomActivityBean pk = new RoomActivityBean();
            pk.setName("投票");
            pk.setRes(R.drawable.ic_room_activity_pk);
            beanList.add(pk);
        }
        adapter.setNewData(beanList);
    }

    @Override
    public void onRoomStart() {
        // Closes the sheet once the presenter signals that the room activity has started.
        dismiss();
    }
}
