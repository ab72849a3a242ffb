/*
 * Shows the emoji picker as a grid and reports every choice through MeMeCallback.onEmojiSelected:
 * a tapped cell sends that entry's text, and the delete control sends a marker string on the same
 * callback. initAllWidget builds the grid, attaches the adapter and loads
 * XJEmojiManager.getDisplayData() into it. The callback field is read at tap time, so it can be
 * set before or after the grid is built.
 */
package com.netease.nim.uikit.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.callback.MeMeCallback;
import com.netease.nim.uikit.chatroom.adapter.InputEmojiAdapter;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.swtbase.BaseMVPFragment;

public class InputEmojiFragment extends BaseMVPFragment {

    RecyclerView recyclerView;

    private MeMeCallback meMeCallback;
    private InputEmojiAdapter inputEmojiAdapter;


    public void setMeMeCallback(MeMeCallback meMeCallback) {
        this.meMeCallback = meMeCallback;
    }

    public static InputEmojiFragment newInstance() {
        Bundle bundle = new Bundle();
        InputEmojiFragment fragment = new InputEmojiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_input_emoji;
    }

    /**
     * Reached through the click listener that the view binding attaches to rl_delete; any other
     * view id does nothing.
     */
    void onClick(View view) {
        if (view.getId() == R.id.rl_delete) {
            // Delete goes out as the marker text "/DEL" on the same callback as emoji text, so
            // receivers must tell it apart from a real emoji. As with item taps, nothing is sent
            // when no callback has been set.
            if (meMeCallback != null) {
                meMeCallback.onEmojiSelected("/DEL");
            }
        }
    }

    @Override
    public void initAllWidget() {

        // Seven columns per row, so 21 entries fill exactly three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 7));
        inputEmojiAdapter = new InputEmojiAdapter();
        inputEmojiAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own list, which is the display data loaded
                // below.
                XJEmojiManager.Entry entry = inputEmojiAdapter.getData().get(position);
                if (meMeCallback != null) {
                    meMeCallback.onEmojiSelected(entry.text);
                }
            }
        });
        recyclerView.setAdapter(inputEmojiAdapter);
        inputEmojiAdapter.setList(XJEmojiManager.getDisplayData());

    }


}
