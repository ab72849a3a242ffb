/*
 * Shows the square feed with one item provider per post type: text, image and video. getItemType
 * picks the provider from each bean's item type, so a row gets that provider's layout and binding.
 * Taps on the registered child views are not handled here; they reach the adapter's item-child
 * click listener, which the owning screen sets. The text and image providers share one layout and
 * differ only in how they treat the content frame.
 */
package com.alrorix.app_square.binder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.ImageLoader2;
import com.alrorix.app_square.R;
import com.alrorix.model.square.Media;
import com.alrorix.model.square.SquareListBean;
import com.evroro.basedata.ui.view.NineGridImageLayout;
import com.evroro.basedata.ui.view.NineGridLayout;

import java.util.List;

/**
 * The square feed: text, image and video posts, one provider each. Taps on the row's parts go to
 * the item-child listener the list screen sets.
 */
public final class SquareListAdapter extends BaseProviderMultiAdapter<Object> {

    public SquareListAdapter() {
        super(null);
        addItemProvider(new TextBinder());
        addItemProvider(new ImageBinder());
        addItemProvider(new SquareVideoBinder());
        // Registers the child views whose taps reach the item-child click listener; a view not
        // listed here gets no such callback.
        addChildClickViewIds(R.id.tv_text_layout_item_square_display, R.id.fl_content_layout_item_square_display,
                R.id.square_item_head_layout, R.id.square_common_bottom, R.id.square_living_layout,
                R.id.tv_like_layout_item_square_display, R.id.tv_comment_layout_item_square_display,
                R.id.square_list_chat_tv, R.id.square_follow_tv, R.id.iv_btn_more,
                R.id.iv_avatar_layout_item_square_display);
    }

    /** Posts of a type this version does not know are shown as text. */
    @Override
    protected int getItemType(List<?> data, int position) {
        // The check keeps the returned type within the three providers registered in the
        // constructor, so no row is left without a provider.
        int type = ((SquareListBean) data.get(position)).getItemType();
        if (type == SquareListBean.Companion.getITEM_TYPE_IMAGE() || type == SquareListBean.Companion.getITEM_TYPE_VIDEO()) {
            return type;
        }
        return SquareListBean.Companion.getITEM_TYPE_TEXT();
    }

    /** A text post. */
    public static final class TextBinder extends SquareBaseProvider {
        @Override
        public int getItemViewType() {
            return SquareListBean.Companion.getITEM_TYPE_TEXT();
        }

        @Override
        public int getLayoutId() {
            return R.layout.binder_item_square_display;
        }

        @Override
        public void bindData(BaseViewHolder helper, SquareListBean bean) {
            super.bindData(helper, bean);
            // The shared layout contains the media frame, which a text post leaves hidden.
            helper.setGone(R.id.fl_content_layout_item_square_display, true);
        }
    }

    /** A post with pictures, laid out in a grid of up to nine. */
    public static final class ImageBinder extends SquareBaseProvider {
        @Override
        public int getItemViewType() {
            return SquareListBean.Companion.getITEM_TYPE_IMAGE();
        }

        @Override
        public int getLayoutId() {
            return R.layout.binder_item_square_display;
        }

        @Override
        public void bindData(BaseViewHolder helper, SquareListBean bean) {
            super.bindData(helper, bean);
            final FrameLayout content = helper.getView(R.id.fl_content_layout_item_square_display);
            List<Media> media = bean.getMedia();
            // A post typed as image but with null or empty media hides the frame and binds nothing
            // more.
            if (media == null || media.isEmpty()) {
                content.setVisibility(View.GONE);
                return;
            }
            content.setVisibility(View.VISIBLE);
            // Rows of this type are reused for other image posts, so the old grid is removed first
            // or grids would pile up in the frame.
            content.removeAllViews();
            // The grid side is the screen width less 72 dp and is passed as both width and height;
            // a 1080 px screen at density 3 gives 1080 − 216 = 864 px.
            int width = DisplayUtils.getScreenWidth(content.getContext()) - DisplayUtils.dip2px(content.getContext(), 72f);
            NineGridImageLayout grid = new NineGridImageLayout(content.getContext(), width, width, DisplayUtils.dip2px(content.getContext(), 3f), -1);
            grid.setOnNinePictureListener(new NineGridLayout.OnNinePictureListener() {
                @Override
                public void onImageDisplay(int position, ImageView imageView, Media item) {
                    ImageLoader2.getInstance().loadImageByFlag(R.color.bgUnderBlock, false, item.getUrl(), item.getUrl(), imageView);
                }

                @Override
                public void onImageClick(int position, Media item, List<Media> mediaList, ImageView clickImageView) {
                    // A picture opens the post, as a tap on the rest of the content does.
                    content.performClick();
                }
            });
            content.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setUrlList(media);
        }
    }
}
