/*
 * Shows a horizontal bottom-sheet picker of room backgrounds for one room. After the base sheet
 * reports ready, the presenter loads the backgrounds into a private adapter. The entry whose URL
 * matches currentBgUrl gets a tag, and entries with an expiry show it in their own color. A tap
 * previews the image through the callback, stores its id and sends the update to the presenter at
 * once. A successful update confirms through the callback, shows a toast and dismisses, and
 * dismissal also informs the callback.
 */
package com.xj.talkchatroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.RoomBgPreviewCallback;
import com.xj.talkchatroom.fragment.presenter.RoomBgUpdateContract;
import com.xj.talkchatroom.fragment.presenter.RoomBgUpdatePresenter;
import com.xj.talkchatroom.retrofit.model.LiveRoomBgItemResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

@Presenter(RoomBgUpdatePresenter.class)
public class RoomBgUpdateFragment extends BaseBottomSheetFragment<RoomBgUpdateContract.Presenter2> implements RoomBgUpdateContract.View {

    private RecyclerView bgRecyclerView;
    private RoomBgAdapter bgAdapter;
    private String currentBgUrl;
    private String roomId;
    private int backgroundId;
    /**
     * Every use of the callback checks it for null first, so the picker works without one.
     */
    private RoomBgPreviewCallback previewCallback;

    public static RoomBgUpdateFragment newInstance(String roomId) {
        RoomBgUpdateFragment updateFragment = new RoomBgUpdateFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        updateFragment.setArguments(args);
        return updateFragment;
    }

    @Override
    protected void initStyle() {
        // Uses the transparent bottom-sheet style.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_live_update_room_bg;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.iv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        bgRecyclerView = view.findViewById(R.id.rv_room_bgs);
        bgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void updateRoomBackground() {
        LiveUpdateRoomBean liveUpdateRoomBean = new LiveUpdateRoomBean();
        // Marks the background as changed and sends only the chosen background id for this room.
        liveUpdateRoomBean.setBackground_img_url_modified(true);
        liveUpdateRoomBean.setBackground_img_id(backgroundId);
        presenter.updateRoomDetail(roomId, liveUpdateRoomBean);
    }

    public void setCurrentBgUrl(String currentBgUrl) {
        this.currentBgUrl = currentBgUrl;
    }

    @Override
    protected void initData() {
        // The room id is read here, before any tap can call updateRoomBackground.
        roomId = getArguments().getString("roomId");
        // The adapter starts with no items, and showRoomBgs fills it later.
        bgAdapter = new RoomBgAdapter(null);
        bgAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (previewCallback != null) {
                    LiveRoomBgItemResponse item = bgAdapter.getItem(position);
                    previewCallback.onPreview(item.getUrl());
                }
                // The id is read again from the adapter item, whether or not a preview callback is
                // set.
                backgroundId = bgAdapter.getItem(position).getId();
                bgAdapter.notifyDataSetChanged();
                // Each tap sends an update right away. There is no separate confirm step.
                updateRoomBackground();
            }
        });
        bgRecyclerView.setAdapter(bgAdapter);
        // Adds a horizontal overscroll bounce to the list.
        OverScrollDecoratorHelper.setUpOverScroll(bgRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Backgrounds are requested only after the base class has finished its own ready handling.
        presenter.loadRoomBgs();
    }

    @Override
    protected int getPeekHeight() {
        // Collapsed sheet height is 288dp.
        return SizeUtils.dp2px(288);
    }

    @Override
    public void showRoomBgs(List<LiveRoomBgItemResponse> liveRoomBgItemResponses) {
        // Replaces whatever the adapter held with the loaded backgrounds.
        bgAdapter.setNewData(liveRoomBgItemResponses);
    }

    @Override
    public void showRoomDetail(LiveRoomDetailResponse liveRoomDetailResponse) {
        // The update succeeded. The callback is told before the toast and the dismiss.
        if (previewCallback != null) {
            previewCallback.onConfirmUpdate();
        }
        ToastUtils.showShort("设置成功");
        dismiss();
    }

    private class RoomBgAdapter extends BaseQuickAdapter<LiveRoomBgItemResponse, BaseViewHolder> {

        public RoomBgAdapter(List<LiveRoomBgItemResponse> data) {
            super(R.layout.item_live_room_bg, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveRoomBgItemResponse item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, LiveRoomBgItemResponse item) {
            GlideUtils.loadCornerImg((ImageView) holder.getView(R.id.iv_room_bg), item.getUrl(), SizeUtils.dp2px(6));
            // The tag shows only on the entry whose URL equals currentBgUrl. If currentBgUrl was
            // never set it stays null, and no entry matches.
            if (item.getUrl().equals(currentBgUrl)) {
                holder.setVisible(R.id.v_tag, true);
            } else {
                holder.setVisible(R.id.v_tag, false);
            }
            holder.setText(R.id.tv_name, item.getName());
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            // StringUtils.isEmpty treats null and "" alike, so entries without an expiry hide the
            // time view.
            if (StringUtils.isEmpty(item.getExpireAt())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.getExpireAt());
                // OR-ing with 0xFF000000 forces a fully opaque alpha. Example: a color of 0x3366CC
                // becomes 0xFF3366CC.
                tvTime.setTextColor(0xFF000000 | item.getColor());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog's own dismissal runs first. The callback then hears of every close, whether
        // from the cancel button, a successful update or a swipe.
        super.onDismiss(dialog);
        if (previewCallback != null) {
            previewCallback.onDismiss();
        }
    }
}
