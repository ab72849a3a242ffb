/*
 * Provides a bottom reply bar with an input field and a like button. The binding class routes
 * clicks on either view to onViewCreated, which forwards them to the single listener set through
 * setListener; with no listener, clicks are ignored. The host updates the like icon through
 * updateLikeState or setLiked and can hide the whole bar with setInputVisible.
 */
package com.alrorix.app_square.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.demo.base.ui.base.BaseFragment;
import com.alrorix.app_square.R;
import com.alrorix.model.square.SquareListBean;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SquareCommentReplyFragment extends BaseFragment {
    public static final Companion factory = new Companion(null);
    private ReplyActionListener listener;

    @Metadata
    public interface ReplyActionListener {
        void onInputClick();

        void onLikeClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_square_reply_input;
    }

    /**
     * getView() is dereferenced without a check, so the fragment's view must exist before this is
     * called. Only the lookup of the image is null-checked.
     */
    public final void setLiked(boolean z) {
        int i;
        if (z) {
            i = R.mipmap.comment_bottom_zaned;
        } else {
            i = R.mipmap.comment_bottom_zan;
        }
        ImageView imageView = (ImageView) getView().findViewById(R.id.iv_like);
        if (imageView != null) {
            imageView.setImageResource(i);
        }
    }

    @Override
    public void initAllWidget() {
    }

    @OnClick({R.id.stv_input, R.id.iv_like})
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (this.listener != null) {
            int id = view.getId();
            if (id == R.id.stv_input) {
                ReplyActionListener replyActionListener = this.listener;
                if (replyActionListener != null) {
                    replyActionListener.onInputClick();
                }
            } else if (id == R.id.iv_like) {
                ReplyActionListener replyActionListener2 = this.listener;
                if (replyActionListener2 != null) {
                    replyActionListener2.onLikeClick();
                }
            }
        }
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public final SquareCommentReplyFragment newInstance() {
            Bundle bundle = new Bundle();
            SquareCommentReplyFragment squareCommentReplyFragment = new SquareCommentReplyFragment();
            squareCommentReplyFragment.setArguments(bundle);
            return squareCommentReplyFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setInputVisible(boolean z) {
        int i;
        // mRootView is checked for null, so the call does nothing before the view exists. 0 and 8
        // are the values of View.VISIBLE and View.GONE.
        View view = this.mRootView;
        if (view != null) {
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
            view.setVisibility(i);
        }
    }

    /**
     * A null bean shows the unliked icon.
     */
    public final void updateLikeState(SquareListBean squareListBean) {
        if (squareListBean != null) {
            setLiked(squareListBean.is_liked());
        } else {
            setLiked(false);
        }
    }

    public final void setListener(ReplyActionListener replyActionListener) {
        this.listener = replyActionListener;
    }
}
