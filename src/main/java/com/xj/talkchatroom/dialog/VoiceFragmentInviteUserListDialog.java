/*
 * Shows a centered dialog that lists room users who can be invited. init builds the list and
 * requests the users of roomId from LiveRepository. UserListObserver leaves out the ids in
 * userList and fills this dialog's adapter. A tap on a row's add button or avatar is passed to the
 * VoiceInviteListener, and the dialog then closes. Cancel and the container view also close it.
 */
package com.xj.talkchatroom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.DisplayUtils;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.dialog.adapter.VoiceFragmentInviteUserListAdapter;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observer;

import java.util.ArrayList;

public final class VoiceFragmentInviteUserListDialog extends BaseDialog implements View.OnClickListener {

    private RecyclerView userRecycler;
    private VoiceFragmentInviteUserListDialog.VoiceInviteListener listener;
    private VoiceFragmentInviteUserListAdapter adapter;
    private String roomId;
    /**
     * Ids of users to leave out of the list; UserListObserver reads it through getUserList.
     */
    private ArrayList<String> userList;

    public final ArrayList<String> getUserList() {
        return this.userList;
    }

    @Override
    protected int getHeight() {
        // The height is 83.5% of the screen width plus 180 dp; for example, 1080 px at density 3
        // gives about 902 + 540 = 1442 px.
        return DisplayUtils.percentOfScreenWidth(0.835F) + DisplayUtils.dip2px(180.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_fragment_invite_user_list;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public final VoiceFragmentInviteUserListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userRecycler = findViewById(R.id.sv);
        // The adapter is created before the request below is sent, so UserListObserver finds it
        // through getAdapter.
        adapter = new VoiceFragmentInviteUserListAdapter();
        if (userRecycler != null) {
            userRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if (userRecycler != null) {
            userRecycler.setAdapter(adapter);
        }

        // Both views send clicks to onClick. The next statement fetches the room users with
        // RxSchedulers.io_main() and hands the result to UserListObserver.
        findViewById(R.id.ll_all_container).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        (LiveRepository.getInstance(new LiveRemoteSource())).getRoomUsers(roomId).compose(RxSchedulers.io_main()).subscribe((Observer)(new UserListObserver(this, new NoOpView())));

        // The add button and the avatar both tell the listener, when one is set, and then close
        // the dialog.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The two ids are checked on their own; taps on other child views neither notify nor
            // close.
            if (view.getId() == R.id.voice_add_iv) {
                // Here adapter is the lambda parameter, and getItem(position) is cast to the row's
                // LiveUserResponse.
                if (listener != null) listener.onAddClick((LiveUserResponse) adapter.getItem(position));
                dismiss();
            }

            if (view.getId() == R.id.voice_iv_head) {
                if (listener != null) listener.onHeadClick((LiveUserResponse) adapter.getItem(position));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other view with this listener is only tracked, not dismissed.
        if (id == R.id.tv_cancel || id == R.id.ll_all_container) {
            this.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected float getWidthRate() {
        // The width is 84.4% of the base dialog's reference width.
        return 0.844F;
    }

    /**
     * userList is stored as given, not copied, so later changes by the caller affect the filtering
     * if made before the result arrives.
     */
    public VoiceFragmentInviteUserListDialog(Context context, String roomId, ArrayList<String> userList, VoiceFragmentInviteUserListDialog.VoiceInviteListener listener) {
        super(context);
        this.roomId = roomId;
        this.userList = userList;
        this.listener = listener;
    }

    public interface VoiceInviteListener {
        void onHeadClick(LiveUserResponse response);

        void onAddClick(LiveUserResponse response);
    }
}
