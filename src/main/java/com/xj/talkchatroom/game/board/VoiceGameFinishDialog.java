/*
 * Shows an end-of-game dialog that lists each player's result, with a spinning light behind it.
 * showFinish stores the room id and the result items and then shows the dialog. init builds the
 * list from those stored items, starts the animation and asks the server which of the listed users
 * are already followed. When that request returns a non-empty list, it replaces followList and
 * re-binds the rows so their follow buttons hide. A gift tap in a row closes the dialog and
 * reports the chosen user through GiftListener.
 */
package com.xj.talkchatroom.game.board;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.manager.old_board.bean.GiveGiftBean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishBean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishItemBean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description 游戏结束弹窗
 */
public final class VoiceGameFinishDialog extends BaseDialog {
    private BaseQuickAdapter<VoiceDrawGameFinishItemBean, BaseViewHolder> adapter;
    private VoiceGameFinishDialog.GiftListener listener;
    private ArrayList<VoiceDrawGameFinishItemBean> items;
    /**
     * Ids of users already followed, matched by the adapter with contains on Integer values. It
     * starts empty, so until the request returns, only each item's own follow flag hides a button.
     */
    private ArrayList<Integer> followList = new ArrayList();
    private int roomId;

    public final int getRoomId() {
        return this.roomId;
    }
    
    public final GiftListener getListener() {
        return this.listener;
    }
    
    public final void setListener(GiftListener gifts) {
        this.listener = gifts;
    }
    
    public final void showFinish(String roomNumber, VoiceDrawGameFinishBean finishBean) {
        // Throws NumberFormatException if roomNumber is not decimal text; the parsed value is
        // later read through getRoomId.
        roomId = Integer.parseInt(roomNumber);
        List list = null;

        // A missing bean or data leaves items null, which the follow request treats as a list with
        // no users.
        if (finishBean != null && finishBean.getData() != null) {
            VoiceDrawGameFinishListBean data = finishBean.getData();
            list = data.getList();
        }

        // The cast requires the list from getList to be an ArrayList or null.
        items = (ArrayList) list;
        // items and roomId are assigned before show, because init reads items when it builds the
        // adapter.
        super.show();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.voice_dialog_game_finish;
    }

    
    public VoiceGameFinishDialog(Context context) {
        super(context);
    }


    public final ArrayList<Integer> getFollowList() {
        return this.followList;
    }

    public final void setFollowList(ArrayList<Integer> arrayList) {
        followList = arrayList;
    }

    public final void getAllFollowUser() {
        ArrayList userList = new ArrayList();
        ArrayList<VoiceDrawGameFinishItemBean> itemList = items;
        if (itemList != null) {

            for (VoiceDrawGameFinishItemBean voiceDrawGameFinishItemBean : itemList) {
                String userId = voiceDrawGameFinishItemBean.getUser_id();
                // A null user id is sent as 0; non-numeric text would throw. For example, ids
                // "12", "34" and null give 12, 34 and 0.
                userList.add(Integer.valueOf(userId != null ? Integer.parseInt(userId) : 0));
            }
        }

        UserService userService = ServiceCreator.create(UserService.class);
        // ArrayList.toString gives the bracketed form with commas and spaces, e.g. "[12, 34, 0]",
        // which is sent as a single string parameter.
        String userIds = userList.toString();
        RxUtils.callHttpMain(userService.getAllFollowUser(userIds)).subscribe((Observer) (new
                BaseResponseSubscriber<AllFollowListBean>() {
                    @Override
                    public void onSuccess(AllFollowListBean responseDto) {
                        super.onSuccess(responseDto);
                        Collection followedList = (Collection) responseDto.getFollowed_list();
                        boolean empty;
                        // A null or empty answer keeps the current followList instead of clearing
                        // it.
                        if (followedList != null && !followedList.isEmpty()) {
                            empty = false;
                        } else {
                            empty = true;
                        }

                        if (!empty) {
                            VoiceGameFinishDialog.this.setFollowList(responseDto.getFollowed_list());
                            // Re-binding every row reruns the adapter's follow check. The null
                            // check covers a reply that arrives before init assigns the adapter.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        VoiceGameFinishDialog.this.addReqDisposable(d);
                    }
                }));
    }

    public final BaseQuickAdapter<VoiceDrawGameFinishItemBean, BaseViewHolder>
    getAdapter() {
        return this.adapter;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Touching outside does not close the dialog; the close button and gift taps are the ways
        // out shown here.
        this.setCanceledOnTouchOutside(false);
        this.getAllFollowUser();
        ImageView closeIv = (ImageView) VoiceGameFinishDialog.this.findViewById(R.id.iv_close);
        closeIv.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VoiceGameFinishDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }));
        RecyclerView recyclerView = (RecyclerView)
                VoiceGameFinishDialog.this.findViewById(R.id.draw_finish_dialog);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.getContext())));
        int dialogId = R.layout.draw_item_game_finish_member;
        ArrayList<VoiceDrawGameFinishItemBean> itemList = items;
        // The adapter shares this dialog's state and the same list instance held in items.
        BaseQuickAdapter dialogUI = (BaseQuickAdapter) new VoiceGameFinishDialog$init$2(this, dialogId, itemList);
        RecyclerView dialogList = (RecyclerView) findViewById(R.id.draw_finish_dialog);
        dialogList.setAdapter((RecyclerView.Adapter) dialogUI);
        adapter = dialogUI;
        // Pivot types of 1 are Animation.RELATIVE_TO_SELF, so with 0.5F the image turns about its
        // own centre. A 5000 ms duration with linear interpolation gives one full turn every five
        // seconds at constant speed, and a repeat count of -1 repeats it without end.
        Animation rotateAnimation = (Animation) (new RotateAnimation(0.0F, 360.0F,
                1, 0.5F, 1, 0.5F));
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(-1);
        rotateAnimation.setDuration(5000L);
        rotateAnimation.setInterpolator((Interpolator) (new LinearInterpolator()));
        ImageView lightBg = (ImageView) this.findViewById(R.id.iv_light_bg);
        lightBg.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        // The looping animation is stopped before the window closes; the lookup is null-checked
        // first because findViewById can return null.
        if ((ImageView) this.findViewById(R.id.iv_light_bg) != null) {
            ImageView lightBg = (ImageView) this.findViewById(R.id.iv_light_bg);
            lightBg.clearAnimation();
        }

        super.dismiss();
    }

    @Override
    protected float getWidthRate() {
        return 1.0F;
    }

    /**
     * Receives the user picked through a row's gift button, after the dialog has already been
     * dismissed.
     */
    public interface GiftListener {
        void onGiftSelected(GiveGiftBean giftBean);
    }
}
