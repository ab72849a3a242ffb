/*
 * Binds the views of a video playback fragment's layout onto the fragment's fields and routes four
 * clickable views to its single onClick handler. unbind reverses all of it. The constructor runs
 * once against the inflated root, and every lookup is required, so a layout lacking any of these
 * ids makes construction throw. The four listener views are kept in view1 to view4 so unbind can
 * detach their listeners. unbind nulls target first, so a second unbind throws instead of clearing
 * again.
 */
package com.alrorix.app_square.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer;
import com.alrorix.app_square.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoPlayFragment_ViewBinding implements Unbinder {
    private VideoPlayFragment target;

    private View view1;
    private View view2;
    private View view3;
    private View view4;

    public VideoPlayFragment_ViewBinding(final VideoPlayFragment fragment, View source) {
        this.target = fragment;

        fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ivMore needs both a field and a click, so it is found once as a plain View and then
        // cast. That way the same reference can be kept in view1 for unbind.
        view1 = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        fragment.ivMore = Utils.castView(view1, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // DebouncingOnClickListener suppresses repeated taps in quick succession before they reach
        // doClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
        fragment.ivLike = Utils.castView(view2, R.id.iv_like, "field 'ivLike'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        fragment.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        fragment.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        fragment.cv_follow = Utils.findRequiredViewAsType(source, R.id.cv_follow, "field 'cv_follow'", TextView.class);
        fragment.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", XJNiceVideoPlayer.class);
         fragment.video_play_message= Utils.findRequiredViewAsType(source, R.id.video_play_message, "field 'video_play_message'", TextView.class);
        fragment.video_play_time = Utils.findRequiredViewAsType(source, R.id.video_play_time, "field 'video_play_time'", TextView.class);
        fragment.video_play_name= Utils.findRequiredViewAsType(source, R.id.video_play_name, "field 'video_play_name'", TextView.class);
        fragment.video_play_head= Utils.findRequiredViewAsType(source, R.id.video_play_head, "field 'video_play_head'", CircleImageView.class);
        fragment.video_bottom_input= Utils.findRequiredViewAsType(source, R.id.video_bottom_input, "field 'video_bottom_input'", LinearLayout.class);
        // iv_comment and iv_share get no field, only a click. All four listeners call the same
        // onClick with the tapped view, so that method has to branch on the view it is given.
        view3 = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fragment's fields can
        // still be cleared through it.
        VideoPlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivMore = null;
        target.ivLike = null;
        target.tvLike = null;
        target.tvComment = null;
        target.cv_follow = null;
        target.videoPlayer = null;

        target.video_play_message=null;
        target.video_play_time=null;
        target.video_play_name=null;
        target.video_play_head=null;
        target.video_bottom_input=null;

        // Each anonymous listener captures the fragment. The listeners are removed before the
        // references are dropped, so the views stop holding the fragment.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
