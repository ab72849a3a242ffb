/*
 * Shows incoming likes as a short stack of avatar-and-text rows that pop in at the bottom of this
 * layout and push older rows upward. A like either plays at once or waits in a FIFO queue. The
 * entry, fade-out and pulse animators report to BarrageAnimatorListener, which records the running
 * animator while it plays and, when it ends, clears it and plays the next queued like. Each shown
 * row carries its BarrageItem as a tag and gets a 3-second removal timer on a main-thread handler.
 * When the timer fires, or when a newer row pushes it out, the row is scaled away, detached and
 * returned to a small view pool.
 */
package com.xj.talkchatroom.game.board.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.ImageLoader2;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse;

import java.util.LinkedList;
import java.util.Queue;

public class VoiceDrawFlowerBarrageLayout extends RelativeLayout {

    /**
     * Extra upward shift, 35dp converted to pixels, that is added to an older row each time a
     * newer row enters; rows are stacked by translationY, not by layout rules.
     */
    private static final int stepOffset = DisplayUtils.dip2px(35.0F);

    private Context mContext;

    /**
     * Uses the main looper so delayed removal tasks run on the UI thread, where views and
     * animators may be changed.
     */
    private Handler handler;

    /**
     * Detached rows kept for reuse by createView; clearView adds to it only while it holds 3 or
     * fewer, so at most 4 are kept.
     */
    private Queue<View> recycledViews = new LinkedList<>();

    /**
     * Likes that arrived while an animation ran or while older likes were still waiting; showNext
     * drains one per finished animation.
     */
    private Queue<BarrageItem> pendingItems = new LinkedList<>();

    /**
     * Animator that last reported its start through BarrageAnimatorListener; non-null means a show
     * step is in progress.
     */
    private Animator currentAnimator = null;

    public VoiceDrawFlowerBarrageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        handler = new Handler(Looper.getMainLooper());
    }

    public VoiceDrawFlowerBarrageLayout(Context context) {
        this(context, null);
    }

    public VoiceDrawFlowerBarrageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * Only user id, message and avatar are filled here, so giftId stays null for items built from
     * a like response.
     */
    public void addLike(SignalDrawLikeResponse response) {
        BarrageItem item = new BarrageItem();
        item.userGuid = response.getUser_id();
        item.msg = response.getNickname() + "赞了这幅画";
        item.avatarUrl = response.getAvatar();

        if (!isBusy()) {
            showItem(item);
        } else {
            pendingItems.add(item);
        }
    }


    private boolean isBusy() {
        // The queue check keeps arrival order: even when nothing animates, a new like must not
        // overtake likes still waiting.
        return currentAnimator != null || !pendingItems.isEmpty();
    }

    /**
     * Runs when an animation ends; the item it shows starts its own animation, whose end calls
     * back here, so the queue is drained one item at a time.
     */
    private void showNext() {
        if (pendingItems.isEmpty()) {
            return;
        }
        BarrageItem item = pendingItems.poll();
        showItem(item);
    }


    /**
     * 如果第一个view 的用户跟item 相同，那么只更新个数
     */
    private void showItem(BarrageItem item) {
        // Child 0 is the newest row because createView inserts at index 0; a merge also requires a
        // non-empty giftId on the incoming item equal to the shown row's giftId.
        View firstView = peekFirstView();
        if (firstView == null) {
            displayItem(item);
        } else {
            BarrageItem firsItem = (BarrageItem) firstView.getTag();
            if (firsItem.userGuid.equals(item.userGuid)
                    && !TextUtils.isEmpty(item.giftId)
                    && firsItem.giftId.equals(item.giftId)) {
                // The incoming item is dropped here: the pulse bumps the count on the shown row's
                // own item and restarts its 3-second timer.
                createPulseAnimator(firstView).setDuration(200).start();
            } else {
                displayItem(item);
            }
        }
    }


    /**
     * Rows are added at index 0 with fresh bottom-aligned params, so every row starts at the
     * bottom edge and moves only through translationY; pooled views need no scale or translation
     * reset because the enter animator starts both from 0.
     */
    private View createView(BarrageItem item) {

        View itemView;
        if (!recycledViews.isEmpty()) {
            itemView = recycledViews.poll();
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_draw_send_gift, this, false);
        }

        //添加view
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);

        ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);
        TextView tv_content = itemView.findViewById(R.id.tv_content);

        ImageLoader2.getInstance().loadCircleAvatar(item.avatarUrl, iv_avatar);

        // A new row always shows the message with " x1"; renderCount later replaces this with the
        // plain message and draws the count as images.
        tv_content.setText(String.format("%s x1", item.msg));

        addView(itemView, 0, params);
        return itemView;
    }


    private void displayItem(BarrageItem item) {
        View itemView = createView(item);
        scheduleRemoval(itemView, item);
        // The tag must be set before any later showItem, pulse or clearView reads this row's item.
        itemView.setTag(item);
        animateIn(itemView);
    }

    /**
     * repeatCount is incremented before drawing, so the first pulse on a fresh item (count 1)
     * shows x2; ll_numb is emptied first so each call redraws the whole number.
     */
    final void renderCount(View view, BarrageItem item) {
        ViewGroup ll_numb = view.findViewById(R.id.ll_numb);

        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(item.msg);
        item.repeatCount++;
        ll_numb.setVisibility(View.VISIBLE);

        ll_numb.removeAllViews();

        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams numbParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        numbParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setImageResource(R.mipmap.icon_draw_x);
        ll_numb.addView(imageView, numbParams);

        String count = String.valueOf(item.repeatCount);
        // One image per decimal digit, left to right: a count of 12 gives the x icon, then the 1
        // image, then the 2 image.
        for (int j = 0; j < count.length(); j++) {
            char c = count.charAt(j);
            ImageView imageView1 = new ImageView(getContext());
            LinearLayout.LayoutParams numbParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            numbParams2.gravity = Gravity.CENTER_VERTICAL;
            //设置数字
            if (String.valueOf(c).equals("0")) {
                imageView1.setImageResource(R.mipmap.icon_draw_0);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("1")) {
                imageView1.setImageResource(R.mipmap.icon_draw_1);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("2")) {
                imageView1.setImageResource(R.mipmap.icon_draw_2);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("3")) {
                imageView1.setImageResource(R.mipmap.icon_draw_3);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("4")) {
                imageView1.setImageResource(R.mipmap.icon_draw_4);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("5")) {
                imageView1.setImageResource(R.mipmap.icon_draw_5);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("6")) {
                imageView1.setImageResource(R.mipmap.icon_draw_6);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("7")) {
                imageView1.setImageResource(R.mipmap.icon_draw_7);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("8")) {
                imageView1.setImageResource(R.mipmap.icon_draw_8);
                ll_numb.addView(imageView1);
            } else if (String.valueOf(c).equals("9")) {
                imageView1.setImageResource(R.mipmap.icon_draw_9);
                ll_numb.addView(imageView1);
            }

        }
    }

    /**
     * The child count already includes the new row. With 3 rows, index 0 enters, index 1 shrinks
     * and moves up one step, and index 2 exits. With 2 rows only the older one shrinks. The 200 ms
     * set on the outer set applies to every part.
     */
    private void animateIn(View view) {
        AnimatorSet inAnimator = new AnimatorSet();
        inAnimator.playTogether(createEnterAnimator(view));
        if (getChildCount() > 2) {
            AnimatorSet exitAnimator = createExitAnimator(getLastView());
            AnimatorSet shrinkAnimator = createShrinkAnimator(getChildAt(getChildCount() - 2));
            inAnimator.playTogether(exitAnimator);
            inAnimator.playTogether(shrinkAnimator);
            //最后一个view随动画移除，取消其移除任务
            BarrageItem lastItem = (BarrageItem) getLastView().getTag();
            if (lastItem.removeTask != null) {
                handler.removeCallbacks(lastItem.removeTask);
            }
        } else if (getChildCount() == 2) {
            AnimatorSet shrinkAnimator = createShrinkAnimator(getLastView());
            inAnimator.playTogether(shrinkAnimator);
        }

        // Attached to the outer set so the whole step marks the layout busy and, on end, pulls the
        // next queued like.
        inAnimator.addListener(new BarrageAnimatorListener());
        inAnimator.setDuration(200).start();
    }

    private View getLastView() {
        return getChildAt(getChildCount() - 1);
    }

    private View peekFirstView() {
        if (getChildCount() <= 0) {
            return null;
        }
        return getChildAt(0);
    }

    /**
     * Keeps at most one timer per item: it runs on display and again after each pulse, so a row
     * lives 3 seconds past its last like.
     */
    final void scheduleRemoval(View view, BarrageItem item) {
        if (item.removeTask != null) {
            handler.removeCallbacks(item.removeTask);
            item.removeTask = null;
        }

        item.removeTask = () -> {
            scheduleFadeOut(view);
        };
        handler.postDelayed(item.removeTask, 3000);
    }


    private void scheduleFadeOut(View view) {
        // The row may already have been removed by an exit animation; only rows still attached
        // here are faded.
        if (view.getParent() != null && view.getParent() == this) {
            handler.post(() -> fadeOut(view));
        }
    }

    private void fadeOut(View view) {
        // The end handler in createRemoveAnimator calls the base onAnimationEnd, so a timed fade
        // also frees the layout and advances the queue.
        AnimatorSet fadeOutAnimator = createRemoveAnimator(view);
        fadeOutAnimator.setDuration(100).start();
    }

    private AnimatorSet createEnterAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        // New rows rise by a fixed 200 pixels, not dp, from the bottom edge while growing from
        // scale 0 to 1.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -200);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateYAnimator);
        return animatorSet;
    }

    private AnimatorSet createShrinkAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.7f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.7f);
        // Starting from the current translationY lets shifts add up: a row entered at -200 moves
        // to -200 - stepOffset when it shrinks. Scale always goes from 1 to 0.7.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() - stepOffset);
        set.playTogether(scaleXAnimator, scaleYAnimator, translateYAnimator);
        return set;
    }

    private AnimatorSet createExitAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 0f);
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() - stepOffset);

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateYAnimator);
        // onAnimationEnd is overridden without calling super, so the end of this nested set
        // neither clears currentAnimator nor calls showNext; the outer set's listener does that.
        animatorSet.addListener(new BarrageAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                clearView(view);
            }
        });
        return animatorSet;
    }

    /**
     * 重置数据， 并且回收view
     */
    final void clearView(View view) {
        // The item stays as the recycled view's tag; displayItem replaces it with the new item on
        // reuse. repeatCount returns to 1 to match the initial "x1" text.
        BarrageItem item = (BarrageItem) view.getTag();
        ViewGroup ll_numb = view.findViewById(R.id.ll_numb);
        ll_numb.removeAllViews();
        ll_numb.setVisibility(View.GONE);
        if (item.removeTask != null) {
            handler.removeCallbacks(item.removeTask);
        }
        item.removeTask = null;
        item.avatarUrl = "";
        item.msg = "";
        item.userGuid = "";
        item.giftId = "";
        item.repeatCount = 1;
        if (recycledViews.size() <= 3) {
            recycledViews.add(view);
        }
    }

    private AnimatorSet createPulseAnimator(View view) {
        View ll_numb = view.findViewById(R.id.ll_numb);

        AnimatorSet animatorSet = new AnimatorSet();
        // Only the count strip pulses, scaling 1 → 2.5 → 1 in both axes.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ll_numb, "scaleX", 1f, 2.5f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ll_numb, "scaleY", 1f, 2.5f, 1.0f);
        animatorSet.addListener(new BarrageAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                BarrageItem item = (BarrageItem) view.getTag();
                // Rendering at start makes the new number appear as the pulse begins.
                renderCount(view, item);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view.getTag() != null) {
                    BarrageItem item = (BarrageItem) view.getTag();
                    scheduleRemoval(view, item);
                }
            }
        });
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        return animatorSet;
    }

    private AnimatorSet createRemoveAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 0f);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.addListener(new BarrageAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The faded view is removed and recycled before the next queued item is laid out.
                removeView(view);
                clearView(view);
                super.onAnimationEnd(animation);
            }
        });
        return animatorSet;
    }

    /**
     * 清除队列内的数据，取消移除动画
     */
    public void onDestroy() {
        // Each row's timer is removed so no fade runs after destroy; the rows themselves stay
        // attached.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                BarrageItem item = (BarrageItem) getChildAt(i).getTag();
                if (item.removeTask != null) {
                    handler.removeCallbacks(item.removeTask);
                    item.removeTask = null;
                }
            }
        }

        if (!pendingItems.isEmpty()) {
            // The queue is cleared before the cancel below: canceling a running animator also
            // delivers onAnimationEnd, whose showNext then finds nothing to play.
            pendingItems.clear();
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }

    /**
     * Shared busy tracking: start records the animator, end clears it and plays the next queued
     * like; cancel and repeat add nothing.
     */
    class BarrageAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            currentAnimator = animation;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            currentAnimator = null;
            showNext();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Per-row state stored as the row view's tag. repeatCount starts at 1 to match the "x1" text.
     * removeTask holds the pending timed removal so it can be removed later.
     */
    public class BarrageItem {
        String userGuid;
        String giftId;
        String msg;
        private String avatarUrl;
        int repeatCount = 1;
        private Runnable removeTask;
    }

}
