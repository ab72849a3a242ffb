/*
 * Builds a four-column grid holding one action entry and reports the tapped entry's name to the
 * MoreCallback. Taps are dropped while no callback is set. The callback is read on each tap, so it
 * may be set before or after the grid is built.
 */
package com.netease.nim.uikit.chatroom.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.callback.MoreCallback;
import com.netease.nim.uikit.chatroom.adapter.ChatMoreAdapter;
import com.netease.nim.uikit.chatroom.bean.ChatMoreBean;
import com.obneno.app.swtbase.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel of the chat room input: a grid of actions; a tap reports the action's name.
 */
public class InputMoreFragment extends BaseMVPFragment<Object> {

    private MoreCallback moreCallback;

    /**
     * An empty argument Bundle is attached so getArguments returns a Bundle rather than null.
     */
    public static InputMoreFragment newInstance() {
        InputMoreFragment fragment = new InputMoreFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setMoreCallback(MoreCallback moreCallback) {
        this.moreCallback = moreCallback;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_input_more;
    }

    @Override
    public void initAllWidget() {
        List<ChatMoreBean> actions = new ArrayList<>();
        actions.add(new ChatMoreBean(R.drawable.nim_chat_more_album, "相册"));
        ChatMoreAdapter moreAdapter = new ChatMoreAdapter();
        // The name is looked up by the tapped position in the adapter's current data, so it always
        // matches the entry shown in that cell.
        moreAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (moreCallback != null) {
                moreCallback.onItemClick(moreAdapter.getData().get(position).getName());
            }
        });
        RecyclerView recyclerView = getRootView().findViewById(R.id.recycler_view);
        // Four cells per row, so the single action takes the first cell of the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(moreAdapter);
        moreAdapter.setList(actions);
    }
}
