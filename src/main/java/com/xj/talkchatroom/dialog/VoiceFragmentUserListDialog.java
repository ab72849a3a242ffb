/*
 * Shows a voice room's users in a bottom sheet, where the viewer can follow a user, open a user
 * or, in invite mode, invite a user. The room id, the click callback and the mode are fixed at
 * construction. onViewCreated builds the adapter, requests the room's users and installs the row
 * click handler, so getAdapter returns null until the view exists. In invite mode an
 * InviteSelector set by the host filters the list and receives invitations; it is read at use
 * time, so it may be set any time before data arrives or a row is tapped. A follow completes
 * asynchronously, and markFollowed then updates the tapped row in place.
 */
package com.xj.talkchatroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserListBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.http.FollowUtil;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.callback.IUserClickCallback;
import com.xj.talkchatroom.dialog.adapter.VoiceFragmentUserListAdapter;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class VoiceFragmentUserListDialog extends BaseBottomSheetFragment<Object> implements View.OnClickListener {
    /**
     * Room whose users are fetched once, in onViewCreated.
     */
    private String roomId;
    /**
     * Receives the user whose avatar was tapped; it is called without a null check, so it must not
     * be null.
     */
    private IUserClickCallback userClickCallback;

    /**
     * Passed to the adapter at creation; it switches the row button between inviting and following
     * and turns on the selected-id filter.
     */
    private boolean inviteMode;


    /**
     * Optional; while null, rows can't be invited and an invite-mode list comes out empty because
     * no selected ids exist to filter against.
     */
    private InviteSelector inviteSelector;

    

    public VoiceFragmentUserListDialog(String roomId, IUserClickCallback iUserClickCallback, boolean inviteMode) {
        this.roomId = roomId;
        this.userClickCallback = iUserClickCallback;
        this.inviteMode = inviteMode;
    }

    public final boolean isInviteMode() {
        return this.inviteMode;
    }



    @Override
    protected void initStyle() {
        setStyle(0, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_voice_fragment_user_list;
    }

    @Override
    protected int getPeekHeight() {
        // Collapsed sheet height of 506 dp, converted to pixels for the current screen density.
        return com.blankj.utilcode.util.SizeUtils.dp2px(506.0f);
    }

    public final InviteSelector getInviteSelector() {
        return this.inviteSelector;
    }

    public final void setInviteSelector(InviteSelector inviteSelector2) {
        this.inviteSelector = inviteSelector2;
    }

    private VoiceFragmentUserListAdapter adapter;

    public final VoiceFragmentUserListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must exist before the request and the click-listener setup below, since both read this
        // field.
        this.adapter = new VoiceFragmentUserListAdapter(this.inviteMode);
        ((RecyclerView) getView().findViewById(R.id.sv)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) getView().findViewById(R.id.sv)).setAdapter(this.adapter);
        view.findViewById(R.id.ll_all_container).setOnClickListener(this);
        // io_main delivers the result on the main thread, and the subscription is handed to
        // addReqDisposable so the base fragment tracks it.
        LiveRepository.getInstance(new LiveRemoteSource()).getRoomUsers(this.roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveUserListBean>() {
            @Override
            public void onSuccess(LiveUserListBean liveUserListBean) {
                handleRoomUsers(liveUserListBean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                VoiceFragmentUserListDialog.this.addReqDisposable(disposable);
            }

            public void handleRoomUsers(LiveUserListBean liveUserResponses) {
                ArrayList<LiveUserResponse> list = new ArrayList<>();
                if (VoiceFragmentUserListDialog.this.isInviteMode()) {
                    List<LiveUserResponse> users = liveUserResponses.getList();
                    VoiceFragmentUserListDialog dialog = VoiceFragmentUserListDialog.this;
                    // In invite mode only users missing from a non-empty selected-id list are shown
                    for (LiveUserResponse response : users) {
                        InviteSelector selector = dialog.getInviteSelector();
                        Collection<String> selectedIds = selector != null ? selector.getSelectedUserIds() : null;
                        boolean notSelected = true;
                        // Example: users A, B, C with selected ids [B] give A and C; with an empty
                        // or null id list nothing is added and the adapter receives an empty list.
                        if (selectedIds != null && !selectedIds.isEmpty()) {
                            InviteSelector currentSelector = dialog.getInviteSelector();
                            ArrayList<String> ids;
                            // The selector is read again here, and a null selector or id list at
                            // this point also keeps the user out.
                            if (currentSelector == null || (ids = currentSelector.getSelectedUserIds()) == null || ids.contains(response.getId())) {
                                notSelected = false;
                            }
                            if (notSelected) {
                                list.add(response);
                            }
                        }
                    }
                    VoiceFragmentUserListAdapter adapter = VoiceFragmentUserListDialog.this.getAdapter();
                    if (adapter != null) {
                        adapter.setNewData(list);
                    }
                } else {
                    // Outside invite mode the server list is shown unfiltered, in server order.
                    VoiceFragmentUserListAdapter adapter = VoiceFragmentUserListDialog.this.getAdapter();
                    if (adapter != null) {
                        adapter.setNewData(liveUserResponses.getList());
                    }
                }
            }
        });
        VoiceFragmentUserListAdapter voiceFragmentUserListAdapter = this.adapter;
        if (voiceFragmentUserListAdapter != null) {
            VoiceFragmentUserListDialog dialog = this;
            // Child clicks arrive only for the view ids the adapter registered: the avatar and the
            // row button.
            voiceFragmentUserListAdapter.setOnItemChildClickListener((quickAdapter, clickedView, position) -> handleItemChildClick(dialog, quickAdapter, clickedView, position));
        }
    }

    /**
     * Each id is tested on its own and a view matches at most one. Outside invite mode, users
     * already marked followed are not sent a second follow.
     */
    private static void handleItemChildClick(VoiceFragmentUserListDialog dialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.follow_tv) {
            LiveUserResponse liveUserResponse = (LiveUserResponse) baseQuickAdapter.getItem(i);
            if (dialog.inviteMode) {
                InviteSelector selector = dialog.inviteSelector;
                if (selector != null) {
                    selector.inviteUser(liveUserResponse);
                }
            } else if (liveUserResponse != null && !liveUserResponse.isIs_followed()) {
                dialog.followUser(liveUserResponse, liveUserResponse.getId(), i);
            }
        }
        if (view.getId() == R.id.voice_iv_head) {
            // The sheet closes after the user is handed to the callback.
            dialog.userClickCallback.onUserClicked((LiveUserResponse) baseQuickAdapter.getItem(i));
            dialog.dismiss();
        }
    }

    /**
     * A null id is sent as an empty string. When the follow call reports success, the row at the
     * position captured at tap time is marked.
     */
    public final void followUser(LiveUserResponse liveUserResponse, String str, int i) {
        FollowUtil.follow(str == null ? "" : str, () -> {
            markFollowed(i);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets the followed flag on the adapter's item and calls setData so that row rebinds, which
     * hides its follow button in non-invite mode.
     */
    public final void markFollowed(int i) {
        LiveUserResponse liveUserResponse;
        VoiceFragmentUserListAdapter voiceFragmentUserListAdapter = this.adapter;
        if (voiceFragmentUserListAdapter != null) {
            liveUserResponse = voiceFragmentUserListAdapter.getItem(i);
        } else {
            liveUserResponse = null;
        }
        if (liveUserResponse != null) {
            liveUserResponse.setIs_followed(true);
            VoiceFragmentUserListAdapter voiceFragmentUserListAdapter2 = this.adapter;
            if (voiceFragmentUserListAdapter2 != null) {
                voiceFragmentUserListAdapter2.setData(i, liveUserResponse);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both the outer container and the cancel view close the sheet; any other id only reaches
        // the tracking call below.
        switch (view.getId()) {
            case R.id.ll_all_container:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Runs for every click, including the ones that dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Supplied by the host in invite mode: gives the ids to leave out of the list and receives the
     * user chosen for an invitation.
     */
    public interface InviteSelector {
        ArrayList<String> getSelectedUserIds();

        void inviteUser(LiveUserResponse liveUserResponse);
    }
}
