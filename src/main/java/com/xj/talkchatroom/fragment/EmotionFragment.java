/*
 * Shows one page of emotions in a five-column grid and reports taps to a callback. newInstance
 * stores the list in the arguments, and initAllWidget reads it back into an EmotionAdapter. Each
 * tap that isn't a double tap goes to emotionCallback unless the spectator flag blocks that
 * emotion type.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.base.BaseFragment;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.IEmotionCallback;
import com.alrorix.model.living.LiveEmotionItemResponse;

import java.util.ArrayList;
import java.util.List;

public class EmotionFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private EmotionAdapter adapter;
    private IEmotionCallback emotionCallback;
    /**
     * Defaults to false, so every emotion type can be sent until setSpectator(true) is called.
     */
    private boolean spectator;

    /**
     * The list must be an ArrayList, because the cast throws ClassCastException for any other List
     * type.
     */
    public static EmotionFragment newInstance(List<LiveEmotionItemResponse> emotionList) {
        EmotionFragment fragment = new EmotionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("emotionList", (ArrayList<LiveEmotionItemResponse>) emotionList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_emotion_pager;
    }

    /**
     * The callback and the spectator flag are read at tap time, so they can be set before or after
     * the view is built.
     */
    public void setEmotionCallback(IEmotionCallback emotionCallback) {
        this.emotionCallback = emotionCallback;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    @Override
    public void initAllWidget() {
        recyclerView = mRootView.findViewById(R.id.rv_emotions);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Relies on the arguments set in newInstance, because a fragment built any other way has
        // null arguments here.
        ArrayList<LiveEmotionItemResponse> emotionList = getArguments().getParcelableArrayList("emotionList");
        // With a null list no adapter is attached and the grid stays empty.
        if (emotionList != null) {
            adapter = new EmotionAdapter(emotionList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
                @Override
                public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (emotionCallback != null) {
                        // The outer field is named explicitly because the listener's adapter
                        // parameter hides it.
                        LiveEmotionItemResponse response = EmotionFragment.this.adapter.getItem(position);
                        // Type 1 emotions can always be sent. Other types are sent only when
                        // spectator is false; otherwise a toast is shown.
                        if (response.getType() == 1 || !spectator) {
                            emotionCallback.onSendEmotions(response);
                        } else {
                            ToastUtils.showShort("观战玩家暂不可发送表情");
                        }
                    }
                }
            });
        }

    }

    private static class EmotionAdapter extends BaseQuickAdapter<LiveEmotionItemResponse, BaseViewHolder> {
        public EmotionAdapter(List<LiveEmotionItemResponse> data) {
            super(R.layout.item_live_emotion, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveEmotionItemResponse item) {
            // Each cell shows the emotion's name and loads its icon through GlideUtils.
            helper.setText(R.id.tv_name, item.getName());
            GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_emotion), item.getIcon());
        }
    }

}
