/*
 * RecyclerView first calls animateRemove, animateAdd, animateMove and animateChange, which only
 * prepare each view and queue it in a pending list. It then calls runPendingAnimations to start
 * the queue. From then on, a holder stays in one of the running lists until one of three things
 * takes it out and reports it finished: its animation listener, the timed check for adds, or
 * endAnimation. Each of these exits calls dispatchFinishedWhenDone, so the RecyclerView learns
 * that all animations ended once every list is empty.
 */
package com.evroro.basedata.ui.view.item_animator;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose subclasses give only the add and remove animations (animateAddImpl,
 * animateRemoveImpl, with an optional start state in preAnimateAddImpl / preAnimateRemoveImpl).
 * A view holder that implements ViewAnimationCallback animates itself instead. Removals run first,
 * then moves and changes, then additions; each removed or added item starts a little later than
 * the one before it. Views are reset with ViewStateReset when their animation ends.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * This is kept for subclasses' add and remove animations; the move and change animations in
     * this class run without it.
     */
    protected Interpolator mInterpolator = new LinearInterpolator();

    /**
     * These lists are filled by the animate* calls and emptied by runPendingAnimations, or earlier
     * by endAnimation for a single holder.
     */
    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    private final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /**
     * Holds additions that runPendingAnimations has handed off but that still wait for the remove,
     * move and change phases to end; endAnimation can drop one before it starts.
     */
    private final ArrayList<RecyclerView.ViewHolder> delayedAdditions = new ArrayList<>();
    /**
     * Holds holders whose animation has started but has not yet been reported finished, with one
     * list per kind; isRunning checks these lists together with the pending ones.
     */
    private final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    private static final class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * The holder fields are not final because endChangeAnimation nulls the side it ends while the
     * other side may still animate.
     */
    private static final class ChangeInfo {
        RecyclerView.ViewHolder oldHolder, newHolder;
        final int fromX, fromY, toX, toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Must end with a DefaultRemoveVpaListener on the view's animation. */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /** Stagger: each removed item starts a quarter of the remove duration after the one above it. */
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        // With a remove duration of 120 ms, the item at old position 3 waits 3 * 120 / 4 = 90 ms.
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    /**
     * Additions use the same stagger, but by adapter position: with a 120 ms add duration, the
     * item at position 2 waits 60 ms. doAnimateAdd adds this delay to its finish timeout.
     */
    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Finishing any earlier animation of this holder first takes it out of every list before
        // it is queued again.
        endAnimation(holder);
        ViewStateReset.clear(holder.itemView);
        if (holder instanceof ViewAnimationCallback) {
            ((ViewAnimationCallback) holder).preAnimateRemoveImpl(holder);
        } else {
            preAnimateRemoveImpl(holder);
        }
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewStateReset.clear(holder.itemView);
        if (holder instanceof ViewAnimationCallback) {
            ((ViewAnimationCallback) holder).preAnimateAddImpl(holder);
        } else {
            preAnimateAddImpl(holder);
        }
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Folding in the current translation turns fromX into the position shown on screen. For
        // example, a view caught mid-move at translationX 40 with fromX 100 starts from 140, so
        // the new move continues from where the view appears.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // When there is no distance, the move is reported finished at once, and false tells the
        // RecyclerView that nothing was queued for runPendingAnimations.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is shifted back by the delta so it still shows at its old place;
        // animateMoveImpl then animates the translation to 0. For a move from y 100 to y 300, this
        // sets translationY to -200.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // When the old and new content share one holder, the change is animated as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // endAnimation may zero the old view's translation and alpha, so they are saved here and
        // restored after it; this lets the outgoing view continue from where it is shown.
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        endAnimation(oldHolder);
        // The new view's offset subtracts the old view's current translation. With toY - fromY =
        // 200 and the old view already shifted by 50, the new view starts at translationY -150.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            // The new view starts invisible and fades in while the old view fades out in
            // animateChangeOf.
            newHolder.itemView.setAlpha(0);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // The four flags are read before any list is emptied, because they decide the delays
        // computed below.
        boolean removalsPending = !pendingRemovals.isEmpty();
        boolean movesPending = !pendingMoves.isEmpty();
        boolean changesPending = !pendingChanges.isEmpty();
        boolean additionsPending = !pendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !changesPending && !additionsPending) {
            return;
        }
        // Each loop walks a copy because endAnimation, if it is reached from an animation
        // callback, removes holders from these same lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            doAnimateRemove(holder);
        }
        pendingRemovals.clear();
        // Moves and changes wait the full remove duration when any removal runs, and otherwise
        // start at once; the per-item stagger of removals is not added here.
        long removeDuration = removalsPending ? getRemoveDuration() : 0;
        for (MoveInfo move : new ArrayList<>(pendingMoves)) {
            animateMoveImpl(move, removeDuration);
        }
        pendingMoves.clear();
        for (ChangeInfo change : new ArrayList<>(pendingChanges)) {
            animateChangeImpl(change, removeDuration);
        }
        pendingChanges.clear();
        if (additionsPending) {
            final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
            pendingAdditions.clear();
            delayedAdditions.addAll(additions);
            long moveDuration = movesPending ? getMoveDuration() : 0;
            long changeDuration = changesPending ? getChangeDuration() : 0;
            // Additions start after the removals plus the longer of the moves and changes. With
            // 120 ms removals, 250 ms moves and no changes, they wait 370 ms. The runnable is
            // posted on the first added view only.
            long delay = removeDuration + Math.max(moveDuration, changeDuration);
            Runnable adder = () -> {
                for (RecyclerView.ViewHolder holder : additions) {
                    // An addition that endAnimation already finished while it was waiting is no
                    // longer in delayedAdditions, so it is skipped here.
                    if (delayedAdditions.remove(holder)) {
                        doAnimateAdd(holder);
                    }
                }
            };
            if (delay > 0) {
                // When there is nothing to wait for, the additions start within this call.
                ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, delay);
            } else {
                adder.run();
            }
        }
    }

    /**
     * The holder is marked as running before its animation starts, so a listener that fires at
     * once still finds it in removeAnimations.
     */
    private void doAnimateRemove(RecyclerView.ViewHolder holder) {
        removeAnimations.add(holder);
        if (holder instanceof ViewAnimationCallback) {
            ((ViewAnimationCallback) holder).animateRemove(holder, new DefaultRemoveVpaListener(holder));
        } else {
            animateRemoveImpl(holder);
        }
    }

    private void doAnimateAdd(final RecyclerView.ViewHolder holder) {
        addAnimations.add(holder);
        if (holder instanceof ViewAnimationCallback) {
            ((ViewAnimationCallback) holder).animateAdd(holder, new DefaultAddVpaListener(holder));
        } else {
            animateAddImpl(holder);
            // Subclasses that animate with their own animators report no end: the add is taken
            // as finished once its time is over.
            long wait = getAddDelay(holder) + getAddDuration() + getAddDuration() / 2 + 50;
            ViewCompat.postOnAnimationDelayed(holder.itemView, () -> {
                // If endAnimation already ended this add, the holder is gone from addAnimations
                // and nothing is reported a second time.
                if (addAnimations.remove(holder)) {
                    dispatchAddFinished(holder);
                    dispatchFinishedWhenDone();
                }
            }, wait);
        }
    }

    private void animateMoveImpl(final MoveInfo move, long delay) {
        final RecyclerView.ViewHolder holder = move.holder;
        final View view = holder.itemView;
        moveAnimations.add(holder);
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // animateMove left the view offset; animating its translation to 0 slides it into place
        // after the given delay.
        animation.translationX(0).translationY(0).setStartDelay(delay).setDuration(getMoveDuration())
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View v) {
                        dispatchMoveStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                        // A cancelled move leaves the view in its final place rather than part of
                        // the way there.
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        // ViewCompat.animate returns the view's own animator, so the listener is
                        // cleared to keep it from firing for a later animation of the same,
                        // possibly recycled, view.
                        animation.setListener(null);
                        // The remove() guard lets only the first of this listener and endAnimation
                        // report the holder finished.
                        if (moveAnimations.remove(holder)) {
                            dispatchMoveFinished(holder);
                            dispatchFinishedWhenDone();
                        }
                    }
                }).start();
    }

    private void animateChangeImpl(final ChangeInfo change, long delay) {
        final RecyclerView.ViewHolder oldHolder = change.oldHolder;
        final RecyclerView.ViewHolder newHolder = change.newHolder;
        if (oldHolder != null) {
            // The old view slides by the full move distance and fades to alpha 0.
            animateChangeOf(oldHolder, true, change.toX - change.fromX, change.toY - change.fromY, 0, delay);
        }
        if (newHolder != null) {
            // The new view slides from its offset back to 0 and fades in to alpha 1.
            animateChangeOf(newHolder, false, 0, 0, 1, delay);
        }
    }

    private void animateChangeOf(final RecyclerView.ViewHolder holder, final boolean oldItem,
                                 float translationX, float translationY, float alpha, long delay) {
        final View view = holder.itemView;
        changeAnimations.add(holder);
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        animation.setDuration(getChangeDuration()).setStartDelay(delay)
                .translationX(translationX).translationY(translationY).alpha(alpha)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View v) {
                        dispatchChangeStarting(holder, oldItem);
                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        animation.setListener(null);
                        // Both the old and new views are put back at rest (alpha 1, no
                        // translation) so that a recycled view is not left faded or shifted.
                        view.setAlpha(1);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                        if (changeAnimations.remove(holder)) {
                            dispatchChangeFinished(holder, oldItem);
                            dispatchFinishedWhenDone();
                        }
                    }
                }).start();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Cancelling first stops any running property animation. The steps below then take the
        // holder out of every list and report each kind of finish it still owed.
        ViewCompat.animate(view).cancel();
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == item) {
                view.setTranslationX(0);
                view.setTranslationY(0);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        endChangeAnimation(pendingChanges, item);
        // The non-short-circuit | runs every remove(), so a holder sitting in more than one list
        // is taken out of all of them, while the finish is reported only once.
        if (pendingRemovals.remove(item) | removeAnimations.remove(item)) {
            ViewStateReset.clear(view);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item) | delayedAdditions.remove(item) | addAnimations.remove(item)) {
            ViewStateReset.clear(view);
            dispatchAddFinished(item);
        }
        if (moveAnimations.remove(item)) {
            view.setTranslationX(0);
            view.setTranslationY(0);
            dispatchMoveFinished(item);
        }
        if (changeAnimations.remove(item)) {
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setTranslationY(0);
            dispatchChangeFinished(item, true);
        }
        // This is called even when nothing was found, so ending the last holder still reports that
        // all animations are done.
        dispatchFinishedWhenDone();
    }

    private void endChangeAnimation(List<ChangeInfo> infoList, RecyclerView.ViewHolder item) {
        // Walking from the end lets entries be removed without skipping the next one.
        for (int i = infoList.size() - 1; i >= 0; i--) {
            ChangeInfo info = infoList.get(i);
            if (info.oldHolder == item || info.newHolder == item) {
                boolean oldItem = info.oldHolder == item;
                if (oldItem) {
                    info.oldHolder = null;
                } else {
                    info.newHolder = null;
                }
                item.itemView.setAlpha(1);
                item.itemView.setTranslationX(0);
                item.itemView.setTranslationY(0);
                dispatchChangeFinished(item, oldItem);
                // The change entry stays in the list while its other side is still to run, so
                // runPendingAnimations animates that side alone.
                if (info.oldHolder == null && info.newHolder == null) {
                    infoList.remove(i);
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !delayedAdditions.isEmpty() || !addAnimations.isEmpty()
                || !removeAnimations.isEmpty() || !moveAnimations.isEmpty() || !changeAnimations.isEmpty();
    }

    /**
     * Every finish path calls this method; it reports only once the pending and running lists are
     * all empty.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Holders are gathered first because endAnimation removes them from the lists being read.
        // A holder listed twice is ended twice, and the second call finds nothing left to report.
        ArrayList<RecyclerView.ViewHolder> all = new ArrayList<>();
        for (MoveInfo move : pendingMoves) {
            all.add(move.holder);
        }
        for (ChangeInfo change : pendingChanges) {
            if (change.oldHolder != null) all.add(change.oldHolder);
            if (change.newHolder != null) all.add(change.newHolder);
        }
        all.addAll(pendingRemovals);
        all.addAll(pendingAdditions);
        all.addAll(delayedAdditions);
        all.addAll(addAnimations);
        all.addAll(removeAnimations);
        all.addAll(moveAnimations);
        all.addAll(changeAnimations);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    /** Ends an add animation: resets the view and reports the add finished. */
    protected class DefaultAddVpaListener extends ViewPropertyAnimatorListenerAdapter {
        final RecyclerView.ViewHolder mViewHolder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(mViewHolder);
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewStateReset.clear(view);
        }

        @Override
        public void onAnimationEnd(View view) {
            // Clearing the listener through ViewCompat.animate(view) keeps it from firing for a
            // later animation of this view, and the remove() guard makes sure the finish is
            // reported once.
            ViewCompat.animate(view).setListener(null);
            ViewStateReset.clear(view);
            if (addAnimations.remove(mViewHolder)) {
                dispatchAddFinished(mViewHolder);
                dispatchFinishedWhenDone();
            }
        }
    }

    /** Ends a remove animation: resets the view and reports the removal finished. */
    protected class DefaultRemoveVpaListener extends ViewPropertyAnimatorListenerAdapter {
        final RecyclerView.ViewHolder mViewHolder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mViewHolder);
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewStateReset.clear(view);
        }

        @Override
        public void onAnimationEnd(View view) {
            // This follows the same order as the add listener: clear the listener, reset the view,
            // then report only if the holder was still marked as running.
            ViewCompat.animate(view).setListener(null);
            ViewStateReset.clear(view);
            if (removeAnimations.remove(mViewHolder)) {
                dispatchRemoveFinished(mViewHolder);
                dispatchFinishedWhenDone();
            }
        }
    }
}
