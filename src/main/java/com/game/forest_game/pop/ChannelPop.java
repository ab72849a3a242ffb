/*
 * Shows an attached popup that lists integer channel values in a vertical RecyclerView, with one
 * row marked as selected. Tapping a row passes that row's position, not the channel value, to
 * changeChannelListener and then dismisses the popup. The listener is read when the tap happens,
 * so it may be set at any time before then, even after the popup is shown.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.forest_game.R;
import com.game.forest_game.pop.adapter.ChannelPopAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelPop extends AttachPopupView {
    /**
     * Position of the row to mark as selected. It is given to the adapter before the data is
     * loaded.
     */
    private final int index;
    private final List<Integer> list;
    /**
     * Optional. When it is null, a tap only dismisses the popup.
     */
    private Function1<? super Integer, Unit> changeChannelListener;
    private ChannelPopAdapter channelPopAdapter;

    public ChannelPop(Context context, int index, List<Integer> list) {
        super(context);
        this.index = index;
        this.list = list;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<Integer> getList() {
        return this.list;
    }

    public final Function1<Integer, Unit> getChangeChannelListener() {
        // Unchecked cast that narrows the wildcard type so callers can invoke the listener with an
        // Integer.
        return (Function1<Integer, Unit>) this.changeChannelListener;
    }

    public final void setChangeChannelListener(Function1<? super Integer, Unit> changeChannelListener) {
        this.changeChannelListener = changeChannelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return com.game.forest_game.R.layout.pop_channel;
    }

    public final ChannelPopAdapter getChannelPopAdapter() {
        return this.channelPopAdapter;
    }

    public final void setChannelPopAdapter(ChannelPopAdapter channelPopAdapter) {
        this.channelPopAdapter = channelPopAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((RecyclerView) this.findViewById(R.id.channel_rv)).setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(this.getContext()));
        (this.channelPopAdapter = new ChannelPopAdapter()).setSelectPosition(this.index);
        final ChannelPopAdapter channelPopAdapter = this.channelPopAdapter;
        if (channelPopAdapter != null) {
            // Rows follow the order of list, so row n shows list.get(n).
            channelPopAdapter.setList((Collection) this.list);
        }
        ((RecyclerView) this.findViewById(R.id.channel_rv)).setAdapter((RecyclerView.Adapter) this.channelPopAdapter);
        final ChannelPopAdapter channelPopAdapter2 = this.channelPopAdapter;
        if (channelPopAdapter2 != null) {
            channelPopAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int n) {
                    final ChannelPop this$0 = ChannelPop.this;
                    final Function1<Integer, Unit> changeChannelListener = this$0.getChangeChannelListener();
                    if (changeChannelListener != null) {
                        // n is the adapter position, and callers map it back through getList() to
                        // get the channel value.
                        changeChannelListener.invoke(n);
                    }
                    // Dismisses after every tap, including a tap on the row that is already
                    // selected.
                    this$0.dismiss();
                }
            });
        }
    }
}
