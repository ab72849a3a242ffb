/*
 * Configures the voice room's two-slot radio layout on top of LivingVoiceFragment, keeping its
 * presenter and host check. It gives the broadcaster list a fixed height, its own layout manager
 * and its own adapter. After that list is laid out, it places the chat message area relative to
 * the list's position on screen.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obneno.app.swtbase.factory.Presenter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.fragment.adapter.BroadcasterAdapter;
import com.xj.talkchatroom.fragment.adapter.RadioBroadCasterAdapter;
import com.xj.talkchatroom.fragment.manager.RadioLayoutManager;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;

import java.util.ArrayList;

@Presenter(LivingVoicePresenter.class)
public final class LivingRadioFragment extends LivingVoiceFragment {
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Builds the fragment with the room id under the "roomId" argument key, so the id is still
         * there when the fragment is recreated from its arguments.
         */
        public final LivingRadioFragment newInstance(String roomId) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            LivingRadioFragment fragment = new LivingRadioFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * 获取主播麦位布局管理器
     *
     * @return 主播麦位布局管理器
     */
    @Override
    public RecyclerView.LayoutManager createBroadcasterLayoutManager() {
        // Forces the broadcaster list to 500dp tall before the layout manager is returned.
        // requestLayout makes the new height apply on the next layout pass.
        broadcasterRecycler.getLayoutParams().height = com.blankj.utilcode.util.SizeUtils.dp2px(500f);
        broadcasterRecycler.requestLayout();
        return new RadioLayoutManager();
    }

    /**
     * 麦位人数
     *
     * @return 麦位人数
     */
    @Override
    public int getMaxMicCount() {
        // The radio layout has exactly two mic slots.
        return 2;
    }

    @Override
    public boolean isHost() {
        // Only delegates, so the host check is the same as in LivingVoiceFragment.
        return super.isHost();
    }

    @Override
    public BroadcasterAdapter createBroadcasterAdapter() {
        return new RadioBroadCasterAdapter(new ArrayList<>());
    }

    @Override
    public void scheduleChatLayoutUpdate() {
        // Posting defers the work until after the next layout. getLocationOnScreen then reports
        // where the list actually sits.
        broadcasterRecycler.post(() -> {
            if (msgAreaCallback != null) {

                int[] location = new int[2];
                broadcasterRecycler.getLocationOnScreen(location);
                // Chat area offset is the list's top on screen plus 200dp. Example at density 2: a
                // list top of 300px gives 300 + 400 = 700px.
                int topMargin = location[1] + com.blankj.utilcode.util.SizeUtils.dp2px(200f);

                int paddingLeft = com.blankj.utilcode.util.SizeUtils.dp2px(100f);

                // 底部边距根据 hostEffectRecycler 是否可见决定
                int paddingBottom = (hostEffectRecycler != null && hostEffectRecycler.getVisibility() == View.VISIBLE)
                        ? com.blankj.utilcode.util.SizeUtils.dp2px(90f)
                        : com.blankj.utilcode.util.SizeUtils.dp2px(55f);

                // The computed topMargin goes into two argument positions, with a 100dp left
                // padding and a bottom padding of 90dp or 55dp.
                msgAreaCallback.setExpandadble(false, 0, topMargin, topMargin, paddingLeft, paddingBottom);
                msgAreaCallback.refreshChatMsgItemBg(R.drawable.bg_common_live_msg, 1);
            }
        });
    }
}
