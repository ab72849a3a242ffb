/*
 * Shows a bottom sheet listing the room tags available for one room mode, and applies a tapped tag
 * to the room through the presenter. The factory packs room id, mode and current tag into the
 * arguments. initView builds the horizontal list, copies those arguments into fields and requests
 * the metadata. showLiveMetas then fills the list from the matching mode, and showRoomUpdated
 * closes the sheet once the update comes back.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.dialog.presenter.LiveContract;
import com.xj.talkchatroom.dialog.presenter.LivePresenter;
import com.xj.talkchatroom.fragment.adapter.RoomLabelAdapter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;

import java.util.ArrayList;
import java.util.List;

@Presenter(LivePresenter.class)
public class RoomLabelFragment extends BaseBottomSheetFragment<LiveContract.Presenter2> implements LiveContract.View {
    OnDismissListener dismissListener;
    RecyclerView recyclerView;

    private RoomLabelAdapter tagAdapter;

    private String roomId;
    private int mode;
    private String selectedTag;//选中的标签

    @Override
    protected int initLayout() {
        return R.layout.fragment_room_label;
    }

    /**
     * The bundle keys written here must match the ones initView reads back.
     */
    public static RoomLabelFragment newInstance(String roomId, int mode, String selectedTag) {
        RoomLabelFragment fragment = new RoomLabelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("mode", mode);
        bundle.putString("selectedTag", selectedTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.ivCancel).setOnClickListener(this::onCancelClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tagAdapter = new RoomLabelAdapter();
        tagAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tag and the tag_modified flag are set on the update bean; roomId is
                // read from the field at tap time, after initView has filled it.
                String selectedTag = tagAdapter.getData().get(position);
                LiveUpdateRoomBean liveUpdateRoomBean = new LiveUpdateRoomBean();
                liveUpdateRoomBean.setTag(selectedTag);
                liveUpdateRoomBean.setTag_modified(true);
                presenter.updateRoom(roomId, liveUpdateRoomBean);
            }
        });
        recyclerView.setAdapter(tagAdapter);
        // Without arguments the fields keep their defaults: null roomId and selectedTag, and mode
        // 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString("roomId");
            mode = bundle.getInt("mode", 0);
            selectedTag = bundle.getString("selectedTag");
        }
        // Requested only after mode and selectedTag are set, because showLiveMetas filters and
        // marks rows with them.
        presenter.loadLiveMetas();

    }

    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLiveMetas(LiveRoomMetaResponse data) {
        List<String> tags = new ArrayList<>();
        // Takes tags from the first entry whose mode equals this sheet's mode; if none matches,
        // the list is emptied. For example, mode 1 with entries for modes 0 and 1 shows only mode
        // 1's tags.
        for (LiveRoomMetaResponse.ModeResponse modeResponse : data.getModes()) {
            if (modeResponse.getMode() == mode) {
                tags.addAll(modeResponse.getTags());
                break;
            }
        }
        // Set before setNewData, so the rows bound by that call already see the selected tag.
        tagAdapter.setSelectedLabel(selectedTag);
        tagAdapter.setNewData(tags);
    }

    @Override
    public void showRoomUpdated(LiveRoomDetailResponse data) {
        // The listener is optional and runs before the sheet is dismissed.
        if (dismissListener != null)
            dismissListener.onRoomEntered();
        dismiss();
    }

    @Override
    protected int getPeekHeight() {
        // The sheet opens partly expanded at 200 dp, converted to pixels for the screen density.
        return SizeUtils.dp2px(200);
    }

    interface OnDismissListener {
        void onRoomEntered();
    }
}
