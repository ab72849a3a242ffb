/*
 * Plays one post's video full screen and shows its author, text, counts and actions. onViewCreated
 * reads the play position and post id from the arguments, starts an asynchronous detail request
 * and attaches click listeners. When the response arrives, bindSquareDetail fills the views and
 * starts the player at the saved position. Like, follow and comment each send a request and, on
 * success, update the shared squareDetail object and the matching views; until the detail arrives
 * squareDetail is null, so the handlers check it first.
 */
package com.alrorix.app_square.video;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.base.BaseFragment;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.RelativeTimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer;
import com.obneno.app.lib_base.nicevideoplayer.XJVideoPlayController;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.LinkHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_square.R;
import com.alrorix.app_square.dialog.SquareCommentInputDialog;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.AtUser;
import com.alrorix.model.square.SquareListBean;
import com.alrorix.model.square.req.PublishCommentReq;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.FollowUtil;
import com.evroro.basedata.http.SquareService;
import com.evroro.basedata.http.model.req.square.SquareListReqDto;
import com.evroro.basedata.http.model.res.square.SquareCommentListBean;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.ServiceCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayFragment extends BaseFragment {


    /**
     * Null until loadSquareDetail succeeds; the like, comment and follow handlers read and update
     * this one object.
     */
    SquareListBean squareDetail; // 动态详情
    /**
     * Filled in bindSquareDetail just before setVideoWH, which subtracts it; set any later,
     * setVideoWH would see 0.
     */
    private int mStatusBarHeight;
    private long squareBaseId;

    private XJVideoPlayController playController;

    private long currentPlayTime;

    @BindView(R.id.iv_like)
    ImageView ivLike;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_like)
    TextView tvLike;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.videoPlayer)
    XJNiceVideoPlayer videoPlayer;

    /**
     * Stores both values in the argument bundle, which onViewCreated reads back.
     */
    public static VideoPlayFragment newInstance(long currentPlayTime, long squareBaseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("currentPlayTime",currentPlayTime);
        bundle.putLong("squareBaseId",squareBaseId);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_play;
    }

    void loadSquareDetail(){
        SquareListReqDto reqDto = new SquareListReqDto();
        reqDto.squareBaseId = squareBaseId;
        // The id goes into the request as a string, the subscription is registered with
        // addReqDisposable, and the success handler stores the data and binds it.
        RxUtils.callHttpMain(ServiceCreator.create(SquareService.class)
                .getSquareDetail(squareBaseId+""))
                .subscribe(new BaseResponseSubscriber<SquareDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(SquareDetailBean response) {
                        super.onSuccess(response);
                        squareDetail = response.getData();
                        bindSquareDetail();
                    }
                });
    }

    void bindSquareDetail() {
        ImageLoader2.getInstance().loadImage(squareDetail.getAvatar(), video_play_head);
        video_play_name.setText(squareDetail.getNickname());
        updateFollowButton();
        // Content is HTML-encoded before emoji replacement and HTML assembly, so characters such
        // as < in post text appear as text rather than markup; the concatenation turns the result
        // into a String.
        String bodyText = buildRichHtml(XJEmojiManager.replaceEmoticons(requireActivity(),
                squareDetail.getContent() == null ? null : TextUtils.htmlEncode(squareDetail.getContent())) + "", squareDetail.getAt_user());
        // Renders the built HTML into the message view with clickable links; clicks go to
        // urlClickListener and linkFix applies styleLink to the links.
        RichText.fromHtml(bodyText).clickable(true).autoFix(false)
            .urlClick(urlClickListener)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .linkFix(VideoPlayFragment::styleLink)
            .sync(true)
            .into(video_play_message);
        tvComment.setText(squareDetail.getReply_count() + "");
        tvLike.setText(squareDetail.getLike_count() + "");
        updateLikeIcon();
        // The label suffix depends on reply count: with 2 or more replies it reads as commented,
        // with 0 or 1 as published, after the relative time of the update.
        if(squareDetail.getReply_count()>1){
            video_play_time.setText(RelativeTimeUtils.getRelativeTime(squareDetail.getUpdated_time())+"被评论");
        }else {
            video_play_time.setText(RelativeTimeUtils.getRelativeTime(squareDetail.getUpdated_time())+"发布");
        }
        // Must be set before setVideoWH below, which uses it for the top offset.
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        playController = new XJVideoPlayController(getContext());
        videoPlayer.setController(playController);
        videoPlayer.setLoop(-1);
        if (squareDetail != null) {
            // The first media entry sizes and sources the player, so the detail must carry at
            // least one media item.
            setVideoWH(squareDetail.getMedia().get(0).getWidth(), squareDetail.getMedia().get(0).getHeight());
        }
        videoPlayer.setUp(squareDetail.getMedia().get(0).getUrl());
        // Starts at the position passed in from the launching screen, 0 when none was given.
        videoPlayer.start(currentPlayTime);
    }

    /**
     * Removes underlines from links and colours mention links, recognised by user_info in the URL
     * as built in buildRichHtml.
     */
    private static void styleLink(LinkHolder holder) {
        holder.setUnderLine(false);
        if (holder.getUrl().contains("user_info")) {
            holder.setColor(Color.parseColor("#ff80fb94"));
        }
    }

    /**
     * Last text sent from the comment dialog, set before the request is made.
     */
    String commentText = "";

    SquareCommentInputDialog commentDialog;

    @BindView(R.id.video_play_head)
    CircleImageView video_play_head;
    @BindView(R.id.video_play_name)
    TextView video_play_name;
    @BindView(R.id.cv_follow)
    TextView cv_follow;
    @BindView(R.id.video_play_message)
    TextView video_play_message;

    @BindView(R.id.video_play_time)
    TextView video_play_time;
    @BindView(R.id.video_bottom_input)
    LinearLayout video_bottom_input;
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Arguments are read before loadSquareDetail, which uses squareBaseId in its request.
        currentPlayTime = getArguments().getLong("currentPlayTime",0L);
        squareBaseId = getArguments().getLong("squareBaseId",0L);
        loadSquareDetail();

        cv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows only when the detail has loaded and the author isn't followed yet; the
                // callback marks the local copy and hides the button.
                if (squareDetail != null && !squareDetail.is_followed()) {
                    FollowUtil.follow(squareDetail.getUser_id() + "", () -> {
                        squareDetail.set_followed(true);
                        updateFollowButton();
                        return null;
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        video_bottom_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an empty comment input with no reply target.
                showCommentInput(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        video_play_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void updateFollowButton() {
        // Called after binding and after a successful follow, so the button reflects
        // squareDetail's current flag.
        if (squareDetail.is_followed()) {
            cv_follow.setVisibility(View.GONE);
        } else {
            cv_follow.setVisibility(View.VISIBLE);
        }
    }

    private void updateLikeIcon() {
        // Reads squareDetail, so likeBlog3 relies on being given that same object, as onClick
        // does.
        if (squareDetail.is_liked()) {
            ivLike.setImageResource(R.drawable.video_like_ed);
        } else {
            ivLike.setImageResource(R.drawable.icon_voice_like_default);
        }
    }




    void showCommentInput(String content) {
        // Creates a new dialog on every call and replaces the field; its publish callback records
        // the text and sends the comment with any image list.
        commentDialog = new SquareCommentInputDialog(getContext(), true);
        commentDialog.setListener(new SquareCommentInputDialog.CommentPublishListener() {
            @Override
            public void publish(String content, Long replyUserId, SquareCommentListBean replyComment, ArrayList list) {
                commentText = content;
                publishComment3(content, list);
            }
        });
        commentDialog.showWithReply(content, null, null);
    }

    private int videoTopOffset = 0;
    private int videoHeight = 0;

    /**
     * Scales the video to screen width and computes where it sits. Example: on a 1080x2340 screen
     * with an 80 px status bar, a 1920x1080 video gets height 1080/1920*1080 = 607.5. The limit
     * 2340-80-1638 = 622 exceeds that, so the offset of 866-80 = 786 loses (int)(14.5/2) = 7,
     * giving 779 with height 607. A 720x1280 video gets height 1920 and offset 210-80 = 130. Zero
     * or negative sizes change nothing.
     */
    private void setVideoWH(int w, int h) {
        if (w > 0 && h > 0) {
            int W = ScreenUtils.getScreenWidth();
            int H = ScreenUtils.getScreenHeight();
            float maxHeight = H;
            float newHeight = W / (float) w * h;
            // Caps the height at the screen height when the video is proportionally taller than
            // the screen.
            if (newHeight > maxHeight) {
                newHeight = maxHeight;
            }
            // Space between the status bar and the top 30% of the screen; for shorter videos, half
            // the difference is taken off the offset.
            float maxHeight1 = (int) (ScreenUtils.getScreenHeight() - mStatusBarHeight - ScreenUtils.getScreenHeight() * 0.7);
            videoTopOffset = (int) ((ScreenUtils.getScreenHeight() - newHeight) / 2) - mStatusBarHeight;
            if (maxHeight1 > newHeight) {
                int offset = (int) ((maxHeight1 - newHeight) / 2);
                videoTopOffset -= offset;
            }
            videoHeight = (int) newHeight;
            videoPlayer.setVideoWH(w, h);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only an active or buffering playback, so a stopped or unstarted player is left
        // alone.
        if (videoPlayer != null && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
            videoPlayer.pause();
        }
    }

    /**
     * Sends a like for the given id. On success the local bean is marked liked, its count rises by
     * one (for example 12 to 13), and the icon and label are refreshed; failures show the server
     * message.
     */
    private void likeBlog3(Long voiceId, SquareListBean voiceBean) {

        RxUtils.callHttpMain(ServiceCreator.create(SquareService.class)
                .likeBlog(voiceId + "", 0))
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        voiceBean.set_liked(true);
                        voiceBean.setLike_count(voiceBean.getLike_count() + 1);
                        updateLikeIcon();
                        tvLike.setText("" + voiceBean.getLike_count());
                    }

                    @Override
                    public void onFailure(int originalCode, String msg) throws Exception {
                        super.onFailure(originalCode, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @OnClick({R.id.iv_like, R.id.iv_comment, R.id.iv_share, R.id.iv_more})
    void onClick(View view) {
        // Ignores taps until the detail has loaded.
        if (squareDetail == null) {
            return;
        }
        if (view.getId() == R.id.iv_like) {
            likeBlog3(squareDetail.getBlog_id(), squareDetail);
        } else if (view.getId() == R.id.iv_comment || view.getId() == R.id.iv_share) {
            return;
        } else if (view.getId() == R.id.iv_more) {
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String buildRichHtml(String content, List<AtUser> atUsers) {
        StringBuilder builder = new StringBuilder("<body>");
        builder.append(content.replaceAll("\n", "<br>"));
        if (atUsers != null) {
            for (int index = 0; index < atUsers.size(); index++) {
                builder.append(" <a href='sampleapp://user_info?userId=");
                builder.append(TextUtils.htmlEncode(String.valueOf(atUsers.get(index).getUser_id())));
                builder.append("'>@");
                builder.append(TextUtils.htmlEncode(String.valueOf(atUsers.get(index).getNickname())));
                builder.append("</a>");
            }
        }
        return builder.append("</body>").toString();
    }

    private void publishComment3(String content, ArrayList<String> imgs) {
        // Comments can't be sent before the detail loads, since the post id comes from it.
        if (squareDetail == null) {
            return;
        }
        PublishCommentReq commentBody = new PublishCommentReq();
        ArrayList arrayList = new ArrayList();
        if (imgs != null && !imgs.isEmpty()) {
            arrayList.addAll(imgs);
        }

        commentBody.setContent(content);
        RxUtils.callHttpMain(ServiceCreator.create(SquareService.class)
                .publishComment(squareDetail.getBlog_id() + "", commentBody))
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        // Counts the new comment locally rather than reloading the detail.
                        squareDetail.setReply_count(squareDetail.getReply_count() + 1);
                        tvComment.setText(squareDetail.getReply_count() + "");
                        ToastUtils.showShort("评论成功");
                    }
                });
    }

    private OnUrlClickListener urlClickListener = new OnUrlClickListener() {
        @Override
        public boolean urlClicked(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            Uri uri = Uri.parse(url);
            String clickUserId = uri.getQueryParameter("uid");
            // mention links built in buildRichHtml carry the id as "userId"
            if (clickUserId == null) {
                clickUserId = uri.getQueryParameter("userId");
            }
            uri.getQueryParameter("index");

            AppRouter.openUserDetail(requireActivity(), clickUserId);
            return true;
        }
    };

    @Override
    public void initAllWidget() {}
}
