/*
 * Shows a bottom sheet with a room's queue of users applying for a mic seat, backed by an
 * UpperMicContract presenter that loads, approves, rejects and files applications. Once the base
 * class reports readiness, everyThingIsOk asks for the pending list, and showPendingList fills the
 * adapter, works out whether the current user is queued and relabels the single operate button. In
 * quick-mic mode that button approves everyone and each row gets approve and reject buttons;
 * otherwise it lets the current user apply for a free seat or withdraw. The host must set the
 * callback, and set quick mode before initData builds the adapter.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.IApplyCallBack;
import com.xj.talkchatroom.fragment.presenter.UpperMicContract;
import com.xj.talkchatroom.fragment.presenter.UpperMicPresenter;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse;

import java.util.ArrayList;
import java.util.List;

@Presenter(value = UpperMicContract.class)
public class ApplyListDFragment extends BaseBottomSheetFragment<UpperMicContract.UpperMicPresenterApi> implements UpperMicContract.UpperMicView {

    private RecyclerView applyListView;
    private ApplyAdapter adapter;
    private TextView titleView;
    /**
     * Supplied by the host; without it both the operate button and the row buttons do nothing.
     */
    private IApplyCallBack callback;
    private String currentUserId;
    private String roomId;
    private TextView operateButton;
    /**
     * Stays -1 until the first list arrives, then is 1 when the current user is in the queue and 0
     * when not, as computed by isUserInQueue.
     */
    private int applyState = -1;
    /**
     * Picks between the host view (approve all, per-row approve and reject) and the applicant view
     * (apply or cancel).
     */
    private boolean isQuickMic;

    /**
     * Use this factory, since initData reads roomId back from the arguments and fails if none were
     * set.
     */
    public static ApplyListDFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        ApplyListDFragment applyListFragment = new ApplyListDFragment();
        applyListFragment.setArguments(bundle);
        return applyListFragment;
    }


    @Override
    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    public void setCallback(IApplyCallBack callback) {
        this.callback = callback;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_apply_mic_list;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.iv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        titleView = view.findViewById(R.id.tv_window_title);
        applyListView = view.findViewById(R.id.mrv_apply_list);
        operateButton = view.findViewById(R.id.tv_operate_mic);
        operateButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null == callback)
                    return;

                if (isQuickMic) {
                    presenter.approveAll(roomId);
                } else {
                    // A state of -1 (no list loaded yet) matches neither case, so the click is
                    // ignored.
                    switch (applyState) {
                        case 0:
                            // The host finds the free seat; only a positive index is sent, so zero
                            // or less shows a toast instead of applying.
                            int emptyIndex = callback.getEmptyIndex();
                            if (emptyIndex > 0) {
                                presenter.applyUpperMic(roomId, emptyIndex);
                            } else {
                                ToastUtils.showShort("没有找到空余的麦位");
                            }
                            break;
                        case 1:
                            presenter.cancelApplyUpperMic(roomId);
                            break;
                    }
                }
            }
        });

    }

    public void setQuickMic(boolean quickMic) {
        isQuickMic = quickMic;
    }

    @Override
    protected void initData() {
        new UpperMicPresenter(this);
        currentUserId = AccountManager.instance().getId();
        roomId = getArguments().getString("roomId");
        adapter = new ApplyAdapter(R.layout.item_live_apply_mic_host, new ArrayList<>());
        // Shown in place of rows whenever the list is empty.
        adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getContext(), "暂时无人申请上麦哦"));
        applyListView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LivePendingApplyItemResponse item = (LivePendingApplyItemResponse) adapter.getItem(position);

                // Rows are ignored while no host callback is set, even though the presenter call
                // itself does not use it.
                if (callback == null)
                    return;

                int viewId = view.getId();
                if (viewId == R.id.tv_appove) {
                    presenter.approveUpperMic(roomId, item.getUser().getId());
                } else if (viewId == R.id.tv_reject) {
                    presenter.rejectUpperMic(roomId, item.getUser().getId());
                }

            }
        });
    }


    @Override
    protected int getPeekHeight() {
        // Sheet opens 350 dp tall before the user drags it.
        return SizeUtils.dp2px(350);
    }

    @Override
    public void showError(ForestExceptionHandle.ResponeThrowable e) {
        ToastUtils.showShort(e.msg);
    }

    @Override
    public void showPendingList(List<LivePendingApplyItemResponse> responses) {
        adapter.setNewData(responses);

        // With no applicants there is nothing to approve or cancel, so the button is hidden.
        if (responses.isEmpty()) {
            operateButton.setVisibility(View.GONE);
        } else {
            operateButton.setVisibility(View.VISIBLE);
        }
        // The count is appended only when nonzero, e.g. three applicants give the title followed
        // by " 3", an empty queue gives the bare title.
        titleView.setText("排麦队列 " + ((responses.size() == 0) ? "" : responses.size()));
        applyState = isUserInQueue(responses);

        if (isQuickMic) {
            operateButton.setText("快速上麦");
        } else {

            // A state of -1 cannot occur here, since isUserInQueue returns only 0 or 1.
            if (applyState == 1) {
                operateButton.setText("取消上麦");
            } else if (applyState == 0) {
                operateButton.setText("我要上麦");
            }
        }
    }


    /**
     * Returns 1 at the first entry whose user id equals the current user's id, and 0 otherwise,
     * including for an empty list.
     */
    private int isUserInQueue(List<LivePendingApplyItemResponse> responses) {
        for (LivePendingApplyItemResponse response : responses) {
            if (response.getUser().getId().equals(currentUserId)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // The pending list is requested only after the base class signals readiness, so presenter
        // is in use by then.
        loadApplyList();
    }

    /**
     * Public so the host can refresh the queue, e.g. after an approval changes it.
     */
    public void loadApplyList() {
        presenter.loadPendingList(roomId);
    }

    private class ApplyAdapter extends BaseQuickAdapter<LivePendingApplyItemResponse, BaseViewHolder> {


        public ApplyAdapter(int layoutResId, List<LivePendingApplyItemResponse> data) {
            super(layoutResId, data);

            // Checked once at construction: quick mode must already be set when initData runs, or
            // the row buttons show but report no clicks.
            if (isQuickMic) {
                addChildClickViewIds(R.id.tv_appove, R.id.tv_reject);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, LivePendingApplyItemResponse item) {

            if (isQuickMic) {
                helper.setVisible(R.id.tv_appove, true);
                helper.setVisible(R.id.tv_reject, true);
            } else {
                helper.setVisible(R.id.tv_appove, false);
                helper.setVisible(R.id.tv_reject, false);
            }

            // Gender 1 and 2 choose the male and female icons; any other value removes the icon
            // from the layout.
            if (item.getUser().getGender() == 1) {
                helper.setVisible(R.id.iv_gender, true);
                helper.setImageResource(R.id.iv_gender, R.drawable.icon_user_man);
            } else if (item.getUser().getGender() == 2) {
                helper.setVisible(R.id.iv_gender, true);
                helper.setImageResource(R.id.iv_gender, R.drawable.icon_user_woman);
            } else {
                helper.setGone(R.id.iv_gender, true);
            }

            // Numbers rows from 1 by adapter position, so the first applicant shows "1".
            helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
            helper.setText(R.id.tv_name, item.getUser().getNickname());
            // A positive idx names the requested seat, e.g. idx 3 shows the numbered text with 3;
            // zero or less shows the generic apply text.
            if (item.getIdx() > 0) {
                helper.setText(R.id.tv_apply_index, "申请" + item.getIdx() + "号麦");
            } else {
                helper.setText(R.id.tv_apply_index, "申请上麦");
            }
            ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar);
            // Gives the current user's own avatar a yellow ring and everyone else a white one.
            if (currentUserId.equals(item.getUser().getId())) {
                imageView.setBackgroundResource(R.drawable.bg_oval_boader_yellow);
            } else {
                imageView.setBackgroundResource(R.drawable.bg_oval_boader_white);
            }

            GlideUtils.loadRoundImg(imageView, item.getUser().getAvatar());
        }

    }
}
