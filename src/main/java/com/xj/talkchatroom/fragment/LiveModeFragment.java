/*
 * Shows a bottom sheet grid of room modes, two per row, built from the room id, current mode and
 * mode list passed through the arguments. Tapping a mode calls onModeSelected, which asks for
 * confirmation; on confirm the presenter updates the room's mode, and the sheet closes once the
 * presenter returns room details through showRoomDetail.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.ModeSelectedCallback;
import com.xj.talkchatroom.fragment.adapter.ModeAdapter;
import com.xj.talkchatroom.fragment.presenter.SettingContract;
import com.xj.talkchatroom.fragment.presenter.SettingPresenter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

@Presenter(value = SettingPresenter.class)
public class LiveModeFragment extends BaseBottomSheetFragment<SettingContract.SettingPresenterApi> implements ModeSelectedCallback, SettingContract.View {

    RecyclerView recyclerView;
    private ModeAdapter modeAdapter;
    private int currentMode;
    private List<LiveRoomMetaResponse.ModeResponse> modes;
    private String roomId;

    /**
     * Sets no arguments, so initView can only run after the three-argument constructor or
     * setArguments has supplied them.
     */
    public LiveModeFragment() {
    }

    /**
     * The values go into the arguments Bundle, so the sheet the system builds again through the
     * empty constructor (after a rotation or a process restore) keeps the room id and modes.
     */
    public LiveModeFragment(String roomId, int currentMode, List<LiveRoomMetaResponse.ModeResponse> modes) {
        Bundle args = new Bundle();
        args.putInt("currentMode", currentMode);
        args.putSerializable("modes", (Serializable) modes);
        args.putString("roomId", roomId);
        setArguments(args);
    }

    @Override
    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.ppw_live_choose_mode;
    }

    private void onCancelClicked(View v) {
        dismiss();
        // Reports the click to Sensors Data analytics after closing the sheet.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView(View view) {
        // The fields are read here rather than in initData, because the adapter below is built
        // from them.
        currentMode = getArguments().getInt("currentMode");
        modes = (List<LiveRoomMetaResponse.ModeResponse>) getArguments().getSerializable("modes");
        roomId = getArguments().getString("roomId");
        view.findViewById(R.id.ivCancel).setOnClickListener(v -> onCancelClicked(v));

        recyclerView = view.findViewById(R.id.rvModes);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        modeAdapter = new ModeAdapter(currentMode, modes);
        modeAdapter.setCallback(this);
        recyclerView.setAdapter(modeAdapter);
    }

    @Override
    public void onModeSelected(int mode, String modeText) {
        // Shows a confirm pop-up whose confirm action applies the mode and whose cancel action
        // does nothing and returns null.
        CommonPopUtils.showNoTitlePop(requireActivity(),
                StringUtil.buildStrs("确认要切换到", modeText, "模式吗？"),
                "确认",
                "取消",
                () -> applyMode(mode), () -> null);
    }

    /**
     * Returns null in place of a Unit value, as the pop-up's Kotlin callback expects a result.
     */
    private Unit applyMode(int mode) {
        UpdateModeBean bean = new UpdateModeBean();
        bean.setMode(mode);
        presenter.updateRoomMode(roomId, bean);
        return null;
    }

    @Override
    public void showRoomDetail(LiveRoomDetailResponse response) {
        // Room details arrive after the mode update, so the sheet closes then rather than on the
        // confirm tap.
        dismissDialog();
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    protected int getPeekHeight() {
        // The sheet's peek height follows its content instead of a fixed size.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
