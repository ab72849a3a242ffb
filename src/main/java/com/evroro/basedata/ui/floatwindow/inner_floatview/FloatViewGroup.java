/*
 * A FrameLayout the user drags within its parent, or within the screen when there is no parent. It
 * turns half transparent while held and slides to the nearer side margin on release. onTouchEvent
 * handles the whole gesture. A press cancels any slide and records the touch point and time. Each
 * move shifts the view by the finger's travel, clamped to the margins. A release animates x and
 * calls the click callback for short presses.
 */
package com.evroro.basedata.ui.floatwindow.inner_floatview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.demo.base.utils.DisplayUtils;
import com.evroro.basedata.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class FloatViewGroup
  extends FrameLayout
{
  /**
   * Kotlin Lazy values are computed on first access and then cached, so both limits keep the
   * parent and view sizes from the first drag.
   */
  private final Lazy maxHeightBoard;
  private final Lazy maxWidthBoard;
  private float boardHorizontal;
  private float boardVertical;
  private final Lazy parentViewProvider;
  private Function0<Unit> clickListener;
  private float downX;
  private float downY;
  private ObjectAnimator animator;
  /**
   * Holds the press time in milliseconds while a touch is down, not an animation length.
   */
  private long duration;
  private final int speedFactor;
  public Map<Integer, View> _$_findViewCache;
  
  public final long getDuration()
  {
    return duration;
  }
  
  public final void setDuration(long duration)
  {
    this.duration = duration;
  }
  
  public FloatViewGroup(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    _$_findViewCache = ((Map)new LinkedHashMap());
    speedFactor = 2;
    parentViewProvider = LazyKt.lazy(new Function0<ViewGroup>()
    {
      @Override
      public ViewGroup invoke()
      {
        ViewParent parent = FloatViewGroup.this.getParent();
        return (parent instanceof ViewGroup) ? (ViewGroup)parent : null;
      }
    });
    TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.FloatViewGroup);
    boardHorizontal = typedArray.getDimension(R.styleable.FloatViewGroup_boardHorizontal, 0.0F);
    boardVertical = typedArray.getDimension(R.styleable.FloatViewGroup_boardVertical, 0.0F);
    typedArray.recycle();
    // 可移动到的最大X：父容器(或屏幕)宽度减去自身宽度和水平边距
    maxWidthBoard = LazyKt.lazy(new Function0<Float>()
    {
      @Override
      public Float invoke()
      {
        ViewGroup parentView = FloatViewGroup.this.getParentView();
        return (parentView != null ? parentView.getWidth() : DisplayUtils.getScreenWidth()) - getWidth() - boardHorizontal;
      }
    });
    // 可移动到的最大Y：父容器(或屏幕)高度减去自身高度和垂直边距
    maxHeightBoard = LazyKt.lazy(new Function0<Float>()
    {
      @Override
      public Float invoke()
      {
        ViewGroup parentView = FloatViewGroup.this.getParentView();
        return (parentView != null ? parentView.getHeight() : DisplayUtils.getScreenHeight()) - getHeight() - boardVertical;
      }
    });
  }
  
  private final ViewGroup getParentView()
  {
    return (ViewGroup)parentViewProvider.getValue();
  }
  
  private final float getMAX_WIDTH_BOARD()
  {
    return ((Number)maxWidthBoard.getValue()).floatValue();
  }
  
  private final float getMAX_HIGHT_BOADR()
  {
    return ((Number)maxHeightBoard.getValue()).floatValue();
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      if (animator != null) {
        animator.cancel();
      }
      // Local touch point; later moves add the difference from it, which is the finger's travel
      // since the view was last placed.
      downX = event.getX();
      downY = event.getY();
      setAlpha(0.5F);
      duration = System.currentTimeMillis();
      break;
    case MotionEvent.ACTION_UP:
      // Slides to the right limit when X is past half of it, otherwise to the left margin; e.g.
      // with a limit of 900, X 500 goes right and X 400 goes to boardHorizontal.
      animateTo(getX() > getMAX_WIDTH_BOARD() / 2 ? getMAX_WIDTH_BOARD() : boardHorizontal);
      setAlpha(1.0F);
      // 按下到抬起不足200ms视为点击
      if (System.currentTimeMillis() - duration < 200L) {
        Function0<Unit> listener = clickListener;
        if (listener != null) {
          listener.invoke();
        }
      }
      break;
    case MotionEvent.ACTION_MOVE:
      // X stays between boardHorizontal and the width limit, Y between boardVertical and the
      // height limit.
      float position = RangesKt.coerceAtLeast(getX() + event.getX() - downX, boardHorizontal);
      setX(RangesKt.coerceAtMost(position, getMAX_WIDTH_BOARD()));
      position = RangesKt.coerceAtLeast(getY() + event.getY() - downY, boardVertical);
      setY(RangesKt.coerceAtMost(position, getMAX_HIGHT_BOADR()));
      break;
    }
    // Always consumes the event, so this view keeps receiving the rest of the gesture.
    return true;
  }
  
  private final void animateTo(float targetX)
  {
    animator = ObjectAnimator.ofFloat(this, "x", new float[] { getX(), targetX });
    ObjectAnimator createdAnimator = animator;
    if (createdAnimator != null) {
      // The duration in milliseconds is half the distance in pixels; e.g. 601px gives 300ms after
      // long division, and a zero distance gives 0.
      createdAnimator.setDuration((long)Math.abs(getX() - targetX) / speedFactor);
    }
    ObjectAnimator currentAnimator = animator;
    if (currentAnimator != null) {
      currentAnimator.start();
    }
  }
  
  public final Function0<Unit> getClickListener()
  {
    return clickListener;
  }
  
  public final void setClickListener(Function0<Unit> listener)
  {
    clickListener = listener;
  }
  
  /**
   * Same effect as setClickListener.
   */
  public final void setClick(Function0<Unit> listener)
  {
    clickListener = listener;
  }
}
