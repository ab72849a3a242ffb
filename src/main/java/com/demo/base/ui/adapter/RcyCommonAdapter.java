/*
 * Base RecyclerView adapter that binds a list through overridable hooks and can append one
 * load-more footer row. The value from getLayoutId is both the view type and the layout that
 * RcyViewHolder.create inflates, and the footer uses its own layout id the same way. Each data
 * bind runs bindItemAt (which calls convert), then bindItem, then bindItemWithPayloads. Clicks
 * reported by the holder reach onItemClicked or onItemLongClicked only for data rows.
 */
package com.demo.base.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.demo.base.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RcyCommonAdapter<T> extends RecyclerView.Adapter implements RcyViewHolder.ItemClickListener {
    protected Context mContext;
    protected List<T> mDatas;
    protected boolean hasFooter;
    /**
     * The footer layout id, also used as its view type; a data row whose getLayoutId returns this
     * same id would be treated as the footer.
     */
    private int footerViewType;
    /**
     * Set by subclasses to make the footer show footerText instead of its loading states.
     */
    protected boolean showNoMore; // 是否显示`没有更多`
    private String footerText = "没有更多";
    private RecyclerView.LayoutManager layoutManager;

    /**
     * datas is used as is (not copied), so the caller's later changes to it show after a notify.
     * With hasFooter the last row is the item_footer_load_more layout; layoutManager (may be null)
     * is only used to let that footer span a whole row of a staggered grid.
     */
    public RcyCommonAdapter(Context context, List<T> datas, boolean hasFooter, RecyclerView.LayoutManager layoutManager) {
        this.mContext = context;
        this.mDatas = datas != null ? datas : new ArrayList<T>();
        this.hasFooter = hasFooter;
        this.layoutManager = layoutManager;
        this.footerViewType = R.layout.item_footer_load_more;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without payloads the hooks still get a list, an empty one, so on this path they never
        // receive null.
        bindViewHolder((RcyViewHolder) holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder((RcyViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRcyViewHolder(parent, viewType);
    }

    public RcyViewHolder createRcyViewHolder(ViewGroup parent, int viewType) {
        return RcyViewHolder.create(mContext, parent, viewType, this);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the extra last position: 5 items plus the footer give a count of 6, so
        // position 5 is the footer.
        if (hasFooter && position + 1 == getItemCount()) {
            return footerViewType;
        }
        return getLayoutId(position);
    }

    /**
     * Layout resource for a data row; rows returning the same id share recycled holders.
     */
    public abstract int getLayoutId(int position);

    public final void bindViewHolder(RcyViewHolder holder, int position) {
        bindData(holder, position, new ArrayList<>());
    }

    public final void bindViewHolder(RcyViewHolder holder, int position, List<Object> payloads) {
        bindData(holder, position, payloads);
    }

    /**
     * 绑定Footer、数据
     */
    public void bindData(RcyViewHolder holder, final int position, List<Object> payloads) {
        if (getItemViewType(position) == footerViewType) {
            //占一整行
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // In a staggered grid, full span makes the footer cover every column instead of
                // one.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.
                                                              LayoutParams) holder.itemView.getLayoutParams();
                lp.setFullSpan(true);
            }
            bindFooter(holder);

        } else {
            // position is below mDatas.size() here, since the footer holds the only extra
            // position.
            bindItemAt(holder, mDatas.get(position), position);
            bindItem(holder,mDatas.get(position));
            bindItemWithPayloads(holder, mDatas.get(position), position, payloads);
        }
    }

    // Footer
    final static int FOOTER_LOADING = 11;
    final static int FOOTER_LOADING_COMPLETE = 12;
    final static int FOOTER_SHOW_NO_MORE = 13;

    private void bindFooter(RcyViewHolder holder) {
        int type = FOOTER_LOADING;
        if (showNoMore) {
            type = FOOTER_SHOW_NO_MORE;
        } else {
            // getItemCount includes the footer: 10 items give 11, which is within pageSize, so the
            // spinner and text are hidden; 11 items give 12 and show the spinner.
            int pageSize = 11;
            if (getItemCount() <= pageSize) {
                type = FOOTER_LOADING_COMPLETE;
            }
        }
        setFooterState(holder, type);
    }

    private void setFooterState(RcyViewHolder holder, int state) {
        View loadingView = holder.getView(R.id.pb_item_footer_loading);
        TextView loadMoreView = holder.getView(R.id.tv_item_footer_load_more);
        switch (state) {
            case FOOTER_LOADING:
                loadingView.setVisibility(View.VISIBLE);
                loadMoreView.setVisibility(View.GONE);
                break;

            case FOOTER_LOADING_COMPLETE:
                loadingView.setVisibility(View.GONE);
                loadMoreView.setVisibility(View.GONE);
                break;

            case FOOTER_SHOW_NO_MORE:
                if (TextUtils.isEmpty(footerText)) {
                    loadMoreView.setText("");
                } else {
                    loadMoreView.setText(footerText);
                }
                loadingView.setVisibility(View.GONE);
                loadMoreView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list with hasFooter still yields one row, the footer.
        return hasFooter ? mDatas.size() + 1 : mDatas.size();
    }

    public void bindItem(RcyViewHolder holder, T item) {

    }

    /**
     * Overriding bindItemAt without calling super skips convert.
     */
    public void bindItemAt(RcyViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }

    /**
     * Fills a data row; subclasses override this (or bindItemAt).
     */
    public void convert(RcyViewHolder holder, T item, int position) {

    }

    /**
     * Runs after bindItemAt and bindItem on every data bind, for partial updates described by
     * payloads.
     */
    public void bindItemWithPayloads(RcyViewHolder holder, T item, int position, List<Object> payloads) {

    }

    // ItemClickListener
    @Override
    public void onItemClick(int position) {
        if (getItemViewType(position) != footerViewType) {// 如果不是Footer
            // The holder already drops NO_POSITION; this guards other callers that pass a negative
            // position.
            if (position >= 0) {
                onItemClicked(position);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (getItemViewType(position) != footerViewType) {// 如果不是Footer
            onItemLongClicked(position);
        }
    }

    /**
     * Empty hooks for subclasses; position is the adapter position when the row was tapped.
     */
    public void onItemClicked(int position) {

    }

    public void onItemLongClicked(int position) {

    }
}
