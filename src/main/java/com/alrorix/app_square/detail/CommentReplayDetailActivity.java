/*
 * Shows the detail page for a single reply in a square post's comment thread by reusing the
 * comment detail screen it extends. Its routed fields, filled by the autowiring injector, seed the
 * parent's squareBaseId and square bean before the parent's initAllWidget runs. It then relabels
 * the header, shows the reply count and like state, hides post-only views and wires the more
 * button to the report screen. everyThingIsOk shows detail built from the converted reply. The
 * reply list is delegated to SquareCommentReplayFragment keyed by squareBaseId, and like and reply
 * actions go through the presenter.
 */
package com.alrorix.app_square.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.demo.base.utils.TextViewUtils;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_square.R;
import com.alrorix.app_square.squarelistmvp.SquareListPresenter;
import com.alrorix.model.SquareDetailBean;
import com.alrorix.model.square.AtUser;
import com.alrorix.model.square.SquareCommentBean;
import com.alrorix.model.square.SquareListBean;
import com.alrorix.model.square.req.PublishCommentReq;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata
@Route(path = "/square/NewSquareCommentReplayDetailActivity")
@Presenter(SquareListPresenter.class)
public final class CommentReplayDetailActivity extends NewSquareCommentDetailActivity {
    /**
     * Filled from the "detail_replay" extra. It may be null, in which case the square bean stays
     * null and the null-guarded views below fall back to null values.
     */
    public SquareCommentBean replayBean;
    /**
     * Copied into squareBaseId in initAllWidget, so the reply fragment, like and reply requests
     * all target this id.
     */
    public long replayId;

    @Override
    public boolean isNightMode() {
        return true;
    }

    @Override
    public void onRightImgClick() {
        SquareListBean squareListBean = getSquareBean();
        String nickname = squareListBean != null ? squareListBean.getNickname() : null;
        SquareListBean squareListBean2 = getSquareBean();
        // With no bean, String.valueOf receives a null Integer and passes the text "null" as the
        // user id.
        AppRouter.openReport(this, 5, nickname, String.valueOf(squareListBean2 != null ? Integer.valueOf(squareListBean2.getUser_id()) : null));
    }

    @Override
    public void initAllWidget() {
        // Both assignments come before super.initAllWidget so that anything the parent builds from
        // them, including createDetailFragment here, sees the reply's values.
        squareBaseId = this.replayId;
        SquareCommentBean squareCommentBean = this.replayBean;
        setSquareBean(squareCommentBean != null ? squareCommentBean.toConvertListBean() : null);
        super.initAllWidget();
        setCentreTitle("评论详情");
        setRightImgVisible(true, R.drawable.title_bar_right_more);
        TextView textView = (TextView) findViewById(R.id.tv_modify_layout_item_square_display);
        SquareListBean squareListBean = getSquareBean();
        textView.setText(squareListBean != null ? squareListBean.getTime_info() : null);
        TextView textView2 = (TextView) findViewById(R.id.tv_comment_layout_item_square_display);
        SquareListBean squareListBean2 = getSquareBean();
        // For a null bean this writes the literal text "null", because String.valueOf gets a null
        // Integer.
        textView2.setText(String.valueOf(squareListBean2 != null ? Integer.valueOf(squareListBean2.getReply_count()) : null));
        refreshLikeState(getSquareBean());
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.square_common_bottom);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "square_common_bottom");
        ViewExtKt.show(constraintLayout);
        // Kotlin default-argument calls: mask 1 makes the flag argument take its default value
        TextView textView3 = (TextView) findViewById(R.id.tv_square_sex_age_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_square_sex_age_tv");
        ViewExtKt.setGone$default(textView3, false, 1, null);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_content_layout_item_square_display);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fl_content_layout_item_square_display");
        ViewExtKt.setGone$default(frameLayout, false, 1, null);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.tag_layout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "tag_layout");
        ViewExtKt.setGone$default(linearLayout, false, 1, null);
        ImageView imageView = (ImageView) findViewById(R.id.comment_more_iv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "comment_more_iv");
        ViewExtKt.show(imageView);
        ImageView imageView2 = (ImageView) findViewById(R.id.comment_more_iv);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "comment_more_iv");
        // Kotlin default-argument call: mask 1 makes the interval argument take its default value
        ViewExtKt.setDebouncedClickListener$default(imageView2, 0L, (Function1<View, Unit>) it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            SquareListBean bean = getSquareBean();
            String nickname = bean != null ? bean.getNickname() : null;
            SquareListBean bean2 = getSquareBean();
            AppRouter.openReport(this, 5, nickname, String.valueOf(bean2 != null ? Integer.valueOf(bean2.getUser_id()) : null));
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void everyThingIsOk() {
        // No request is made here; the detail shown wraps the bean converted from the routed
        // reply.
        SquareDetailBean squareDetailBean = new SquareDetailBean();
        squareDetailBean.setData(getSquareBean());
        showSquareDetail(squareDetailBean);
    }

    @Override
    public ArrayList<String> getTabTitles() {
        // The single tab title is the prefix character, then the reply count, then the suffix
        // text. For example, a count of 3 puts "3" between them, and a null bean puts "null"
        // there.
        StringBuilder sb = new StringBuilder();
        sb.append('\u5171');
        SquareListBean squareListBean = getSquareBean();
        sb.append(squareListBean != null ? Integer.valueOf(squareListBean.getReply_count()) : null);
        sb.append("条回复");
        return CollectionsKt.arrayListOf(sb.toString());
    }

    /**
     * Shows the formatted like count when it is positive and placeholder text otherwise, then
     * picks the liked or unliked icon from is_liked. A null bean leaves the view untouched.
     */
    private final void refreshLikeState(SquareListBean squareListBean) {
        if (squareListBean != null) {
            if (squareListBean.getLike_count() > 0) {
                TextView textView = (TextView) findViewById(R.id.tv_like_layout_item_square_display);
                textView.setText(TextViewUtils.formatCount(squareListBean.getLike_count()));
            } else {
                TextView textView2 = (TextView) findViewById(R.id.tv_like_layout_item_square_display);
                textView2.setText("点赞");
            }
            TextViewUtils.setDrawables((TextView) findViewById(R.id.tv_like_layout_item_square_display), 4, squareListBean.is_liked() ? Integer.valueOf(R.mipmap.community_mine_dianzan_icon) : Integer.valueOf(R.mipmap.community_dianzan_icon), null, null, null);
        }
    }

    @Override
    public SquareCommentDetailFragment createDetailFragment(SquareListBean squareListBean) {
        // The passed bean is ignored; the fragment is keyed only by squareBaseId, which
        // initAllWidget set to replayId.
        return (SquareCommentDetailFragment) SquareCommentReplayFragment.factory.create(squareBaseId);
    }

    @Override
    public void toggleLike(int i) {
        // The like targets the reply id held in squareBaseId, not the parent post.
        getPresenter().likeBlog2(String.valueOf(squareBaseId), i, -1);
    }

    @Override
    public void publishComment(long j, String str, List<AtUser> list) {
        Intrinsics.checkParameterIsNotNull(str, "comment");
        PublishCommentReq publishCommentReq = new PublishCommentReq();
        ArrayList arrayList = new ArrayList();
        // Mentioned user ids are collected as strings only for a non-empty list, so no at-list is
        // set otherwise. The target id j is sent as text.
        if (list != null && (!list.isEmpty())) {
            for (AtUser atUser : list) {
                arrayList.add(String.valueOf(atUser.getUser_id()));
            }
            publishCommentReq.setAt(arrayList);
        }
        publishCommentReq.setContent(str);
        getPresenter().publishReplyComment(String.valueOf(j), publishCommentReq);
    }
}
