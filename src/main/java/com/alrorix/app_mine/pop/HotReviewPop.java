/*
 * Centered popup that shows a HotRewardBean's title over a horizontal list of reward items.
 * onCreate gives the RecyclerView a horizontal LinearLayoutManager, creates and attaches the
 * nested HotReviewAdapter, sets the title, then hands the bean's list to the adapter. Each row
 * shows an item's name and loads its icon through GlideUtils.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.HotRewardBean;
import com.alrorix.model.user.HotRewardItemBean;

import java.util.Collection;

public final class HotReviewPop extends FoCenterPopView {

    /**
     * Created in onCreate, so it is null until the popup is built; setAdapter can replace it from
     * outside.
     */
    private HotReviewAdapter adapter;
    /**
     * onCreate reads its title and list with no null check, so a non-null bean is required.
     */
    private final HotRewardBean data;


    public HotReviewPop(Context context, HotRewardBean data) {
        super(context);
        this.data = data;
    }

    public final HotRewardBean getData() {
        return this.data;
    }

    public final HotReviewAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(HotReviewAdapter hotReviewAdapter) {
        this.adapter = hotReviewAdapter;
    }

    public static final class HotReviewAdapter extends BaseQuickAdapter<HotRewardItemBean, BaseViewHolder> {
        public HotReviewAdapter() {
            // Starts with no data; the rows arrive later through setList in onCreate.
            super(R.layout.item_hot_review, null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HotRewardItemBean hotRewardItemBean) {
            baseViewHolder.setText(R.id.hot_review_tv, (CharSequence) hotRewardItemBean.getName());
            GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.hot_review_iv), hotRewardItemBean.getIcon());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.hot_review_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((RecyclerView) findViewById(R.id.hot_review_rv)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.adapter = new HotReviewAdapter();
        ((RecyclerView) findViewById(R.id.hot_review_rv)).setAdapter(this.adapter);
        ((TextView) findViewById(R.id.hot_review_title)).setText((CharSequence) this.data.getTitle());
        HotReviewAdapter hotReviewAdapter = this.adapter;
        if (hotReviewAdapter != null) {
            // setList replaces any rows the adapter already holds with the bean's list.
            hotReviewAdapter.setList((Collection<? extends HotRewardItemBean>) this.data.getList());
        }
    }
}
