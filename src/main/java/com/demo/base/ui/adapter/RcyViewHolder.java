/*
 * Wraps an inflated row view for the adapters, caching child-view lookups. It turns row clicks and
 * long clicks into ItemClickListener calls carrying the current adapter position. create inflates
 * by layout id without attaching to the parent, leaving that to RecyclerView.
 */
package com.demo.base.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RcyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    private View itemRoot;// ItemView根视图
    private SparseArray<View> viewCache;// View 缓存
    private ItemClickListener listener;

    public static RcyViewHolder create(Context mContext, ViewGroup parent, int layoutId, ItemClickListener listener) {
        View itemRoot = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new RcyViewHolder(mContext, itemRoot, parent, listener);
    }

    public RcyViewHolder(Context context, View itemView, ViewGroup parent, ItemClickListener listener) {
        super(itemView);
        this.mContext = context;
        this.itemRoot = itemView;
        this.viewCache = new SparseArray<View>();
        this.listener = listener;
        itemRoot.setOnClickListener(this);
        itemRoot.setOnLongClickListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // SparseArray.get returns null for a missing key, so an id not found in the row is
        // searched again on every call; views that are found are looked up once per holder.
        View v = viewCache.get(viewId);
        if (v == null) {
            v = itemRoot.findViewById(viewId);
            viewCache.put(viewId, v);
        }
        return (T) v;
    }

    @Override
    public void onClick(View v) {
        // Clicks on a row with no adapter position, for example one being removed, are not passed
        // on but are still tracked below.
        if (listener != null && getAdapterPosition()!= RecyclerView.NO_POSITION) {
            listener.onItemClick(getAdapterPosition());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemLongClick(getAdapterPosition());
        }
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // may still follow.
        return false;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }
}
