/*
 * Lists the replies under one comment by reusing the comment detail fragment, with the reply id
 * stored under "square_base_id". loadComments asks the presenter for pages of 20 replies.
 * showReplies appends each page and turns off further loading once a page comes back short.
 * Opening a reply's own detail is disabled here.
 */
package com.alrorix.app_square.detail;

import android.os.Bundle;

import com.obneno.app.swtbase.factory.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alrorix.app_square.detail.squarecommentdetailmvp.SquareCommentDetailPresenter;
import com.alrorix.model.square.SquareCommentBean;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
@Presenter(SquareCommentDetailPresenter.class)
public final class SquareCommentReplayFragment extends SquareCommentDetailFragment {
    public static final Companion factory = new Companion(null);

    @Override
    public void openReplyDetail(SquareCommentBean squareCommentBean) {
    }

    @Override
    public void loadComments() {
        // Page size 20 must stay equal to the threshold checked in showReplies. As in the parent,
        // a call that arrives before the presenter exists is dropped.
        if (isPresenterInitialized()) {
            getPresenter().loadReplies(String.valueOf(getSquareBaseId()), page(), 20);
        }
    }

    @Override
    public void showReplies(List<SquareCommentBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        super.showReplies(list);
        addListData(list);
        // A page smaller than the requested 20 is treated as the last one. For example, 13 items
        // marks no more data, while exactly 20 leaves loading on, so the next request may return
        // an empty page.
        if (list.size() < 20) {
            SmartRefreshLayout swipeLayout = getSwipeLayout();
            if (swipeLayout != null) {
                swipeLayout.setNoMoreData(true);
            }
        }
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        /**
         * The id goes into the fragment arguments, which Android restores when it recreates the
         * fragment.
         */
        public final SquareCommentReplayFragment create(long j) {
            Bundle bundle = new Bundle();
            bundle.putLong("square_base_id", j);
            SquareCommentReplayFragment squareCommentReplayFragment = new SquareCommentReplayFragment();
            squareCommentReplayFragment.setArguments(bundle);
            return squareCommentReplayFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
