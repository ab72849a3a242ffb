/*
 * Binds video-type items of the square feed in a list adapter. convert casts each item and passes
 * it to bindData, which lets the base provider fill the shared fields and then sizes and sets up
 * the embedded video player with the first media URL. When a video row leaves the window,
 * onViewDetachedFromWindow suspends playback only if that row's player is the one the global
 * player manager reports as current. Scrolling a playing item off screen therefore stops it
 * without touching other rows.
 */
package com.alrorix.app_square.binder;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.nicevideoplayer.DynamicPlayerController;
import com.obneno.app.lib_base.nicevideoplayer.NiceVideoPlayerManager;
import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer;
import com.alrorix.app_square.R;
import com.alrorix.model.square.Media;
import com.alrorix.model.square.SquareListBean;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SquareVideoBinder extends SquareBaseProvider {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast assumes the adapter routes only square list beans to this provider; any other
        // object throws ClassCastException.
        bindData(baseViewHolder, (SquareListBean) o);
    }

    @Override
    public final int getItemViewType() {
        return SquareListBean.Companion.getITEM_TYPE_VIDEO();
    }

    @Override
    public int getLayoutId() {
        return R.layout.binder_item_square_video_display;
    }

    @Override
    public void bindData(BaseViewHolder baseViewHolder, SquareListBean squareListBean) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(squareListBean, "t");
        super.bindData(baseViewHolder, squareListBean);
        XJNiceVideoPlayer xJNiceVideoPlayer = (XJNiceVideoPlayer) baseViewHolder.getView(R.id.video_player);
        xJNiceVideoPlayer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = xJNiceVideoPlayer.getLayoutParams();
        // The player gets a fixed portrait box of 144 by 256 dp. The layout params are changed in
        // place, so the requestLayout call below is what makes a reused view pick up the size.
        layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(256.0f);
        ViewGroup.LayoutParams layoutParams2 = xJNiceVideoPlayer.getLayoutParams();
        layoutParams2.width = com.blankj.utilcode.util.SizeUtils.dp2px(144.0f);
        View findViewById = baseViewHolder.itemView.findViewById(R.id.fl_content_layout_item_square_display);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "holder.itemView.findView\u2026yout_item_square_display)");
        xJNiceVideoPlayer.requestLayout();
        // Player setup runs only when a media list exists. An empty list still reaches setUp, with
        // a null URL, because firstOrNull returns null.
        if (squareListBean.getMedia() != null) {
            String url = null;
            xJNiceVideoPlayer.setController(new DynamicPlayerController(findViewById.getContext()));
            xJNiceVideoPlayer.setLoop(-1);
            xJNiceVideoPlayer.setMute(true);
            List<Media> media = squareListBean.getMedia();
            if (media != null) {
                Media media2 = CollectionsKt.firstOrNull(media);
                if (media2 != null) {
                    url = media2.getUrl();
                }
            }
            xJNiceVideoPlayer.setUp(url);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder baseViewHolder) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        super.onViewDetachedFromWindow(baseViewHolder);
        // The view-type check keeps the cast to the player from running on rows built from other
        // layouts.
        if (baseViewHolder.getItemViewType() == SquareListBean.Companion.getITEM_TYPE_VIDEO()) {
            View findViewById = baseViewHolder.itemView.findViewById(R.id.video_player);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "holder.itemView.findViewById(R.id.video_player)");
            // This is a reference comparison, so detaching an idle video row leaves the player
            // that is actually playing alone.
            if (((XJNiceVideoPlayer) findViewById) == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                NiceVideoPlayerManager.instance().suspendVideoPlayer(baseViewHolder.itemView.getContext());
            }
        }
    }
}
