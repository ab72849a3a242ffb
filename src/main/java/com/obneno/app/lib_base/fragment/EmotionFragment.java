/*
 * Shows a five-column grid of emotion items passed in through the fragment arguments and forwards
 * taps to a callback. newInstance stores the list in a Bundle; when initAllWidget runs, setUpView
 * reads it back, builds the adapter and installs a click listener. The callback and broadcaster
 * flag are fields read only at click time, so they can be set before or after the view is built.
 */
package com.obneno.app.lib_base.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.base.BaseFragment;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.callback.IEmotionCallback;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.alrorix.model.living.LiveEmotionItemResponse;

import java.util.ArrayList;
import java.util.List;

public class EmotionFragment extends BaseFragment {

    private RecyclerView rvEmotions;

    private EmotionsAdapter emotionsAdapter;

    private IEmotionCallback iEmotionCallback;

    private boolean isBroadcaster;

    /**
     * The cast requires an ArrayList, so any other List implementation fails at runtime; a null
     * list passes the cast and later makes setUpView return without an adapter.
     */
    public static EmotionFragment newInstance(List<LiveEmotionItemResponse> list) {
        EmotionFragment emotionFragment = new EmotionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("emotionList", (ArrayList<? extends Parcelable>) list);
        emotionFragment.setArguments(args);
        return emotionFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_emotion_pager;
    }

    public void setiEmotionCallback(IEmotionCallback iEmotionCallback) {
        this.iEmotionCallback = iEmotionCallback;
    }

    public void setBroadcaster(boolean broadcaster) {
        isBroadcaster = broadcaster;
    }

    @Override
    public void initAllWidget() {
        rvEmotions = mRootView.findViewById(R.id.rv_emotions);
        setUpView();
    }

    private void setUpView() {
        // Five items per row, so twelve emotions lay out as rows of 5, 5 and 2.
        rvEmotions.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        ArrayList<LiveEmotionItemResponse> emotionList = getArguments().getParcelableArrayList("emotionList");
        // A missing list leaves the grid empty, and no click listener is installed either.
        if (emotionList == null) {
            return;
        }
        emotionsAdapter = new EmotionsAdapter(emotionList);
        rvEmotions.setAdapter(emotionsAdapter);
        emotionsAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no callback set, a tap does nothing at all, not even the toast.
                if (iEmotionCallback != null) {
                    LiveEmotionItemResponse liveEmotionItemResponse = emotionsAdapter.getItem(position);
                    // Spectators may only send emotions of type 1
                    if (liveEmotionItemResponse.getType() == 1 || isBroadcaster) {
                        iEmotionCallback.onSendEmotions(liveEmotionItemResponse);
                    } else {
                        // Non-broadcasters tapping any other type see a short toast instead of a
                        // send.
                        ToastUtils.showShort("观战玩家暂不可发送表情");
                    }
                }
            }
        });
    }

    /**
     * Static nested class, so it keeps no reference to the fragment; it binds each item's name and
     * icon into the item_live_emotion layout.
     */
    private static class EmotionsAdapter extends BaseQuickAdapter<LiveEmotionItemResponse, BaseViewHolder> {

        public EmotionsAdapter(List<LiveEmotionItemResponse> data) {
            super(R.layout.item_live_emotion, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveEmotionItemResponse item) {
            helper.setText(R.id.tv_name, item.getName());
            // Image loading is delegated to GlideUtils with the item's icon value.
            GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_emotion), item.getIcon());
        }
    }
}
