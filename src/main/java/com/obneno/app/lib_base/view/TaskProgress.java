/*
 * Draws a horizontal weekly-activity progress track with one clickable icon and one numeric label
 * per threshold, and reports taps on those icons. setTaskTexts stores the thresholds and the
 * current value, picks a drawable id per entry into queue, and decodes each one into resourceList.
 * addResource requests layout once every entry has a bitmap. onDraw paints the background track, a
 * gradient bar up to currentProgress, then the labels and icons, and rebuilds rectList with one
 * hit box per entry in list order. onTouchEvent matches an ACTION_UP point against rectList and
 * uses the same index into week_active_list to call the listener.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.demo.base.utils.ui.ColorUtils;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.R;
import com.alrorix.model.user.WeekActive;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Custom View configured by the TaskProgressBar styled attributes, which must be read before init
 * copies text size, colour and stroke height into the paints.
 */
public final class TaskProgress extends View {
    /**
     * Thresholds in display order; indexes here line up with those of resourceList, queue and
     * rectList.
     */
    private List<WeekActive> week_active_list;
    /**
     * Raw current activity value, compared against each threshold's getActive(); currentProgress
     * holds the same value as a fraction of max.
     */
    private int week_active;

    private ArrayList<Bitmap> resourceList = new ArrayList<>();
    private ArrayList<Rect> rectList = new ArrayList<>();
    /**
     * Drawable resource ids chosen per entry by setTaskTexts and decoded in the same order.
     */
    private LinkedList<Integer> queue = new LinkedList<>();

    private int levels;
    private int max;
    /**
     * Space reserved at the right edge, subtracted from the width used for the track and the bar.
     */
    private int marginRight = com.blankj.utilcode.util.SizeUtils.dp2px(16);

    private int tvColor;
    public Paint mPaint;
    private Paint linePaint;
    private Paint progressPaint;

    public Paint bitmapPaint;
    private int levelTextSize;
    private int progressStartColor;
    private int progressEndColor;
    private int progressBgColor;
    private float progressHeight;
    /**
     * Half the stroke height, set in onMeasure; insetting the line ends by it keeps the round
     * caps, which reach half a stroke past each end point, inside the view.
     */
    private float lineStart;


    private float currentProgress;

    private CstProgressItemClick listener;

    public TaskProgress(Context context) {
        super(context);
        obtainStyledAttributes(null);
        init();
    }

    public TaskProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(attrs);
        init();
    }

    public TaskProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
        init();
    }

    public final ArrayList<Bitmap> getResourceList() {
        return resourceList;
    }

    public final void setResourceList(ArrayList<Bitmap> resourceList) {
        this.resourceList = resourceList;
    }

    public final CstProgressItemClick getListener() {
        return this.listener;
    }

    public final void setListener(CstProgressItemClick listener) {
        this.listener = listener;
    }

    public final float getLineStart() {
        return this.lineStart;
    }

    public final void setLineStart(float lineStart) {
        this.lineStart = lineStart;
    }

    public final float getCurrentProgress() {
        return this.currentProgress;
    }

    public final void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public final ArrayList<Rect> getRectList() {
        return this.rectList;
    }

    public final void setRectList(ArrayList<Rect> rectList) {
        this.rectList = rectList;
    }

    public final int getMax() {
        return this.max;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    public final Paint getMPaint() {
        return this.mPaint;
    }

    public final void setMPaint(Paint mPaint) {
        this.mPaint = mPaint;
    }

    public final Paint getBitmapPaint() {
        return this.bitmapPaint;
    }

    public final void setBitmapPaint(Paint bitmapPaint) {
        this.bitmapPaint = bitmapPaint;
    }

    /**
     * Paint(1) is ANTI_ALIAS_FLAG. Both line paints take the progressHeight stroke, so the
     * attributes must already be read; with the one-argument constructor progressHeight, text size
     * and colours are still 0 here.
     */
    private final void init() {
        this.setMPaint(new Paint(1));
        this.getMPaint().setTextSize((float) this.levelTextSize);
        this.getMPaint().setColor(this.tvColor);
        Paint paint = new Paint(1);
        this.progressPaint = paint;

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.progressHeight);
        paint = new Paint(1);
        this.linePaint = paint;

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.progressHeight);
        this.setBitmapPaint(new Paint(1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given whatever the mode, so the parent decides both dimensions.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.lineStart = this.progressHeight / 2.0F;
        this.setMeasuredDimension(width, height);
    }


    private final void obtainStyledAttributes(AttributeSet attrs) {
        // The one-argument constructor passes null, which leaves every styled field at its Java
        // default of 0.
        if (attrs == null) {
            return;
        }
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.TaskProgressBar);
        // Text size falls back to 15dp and stroke height to 20dp, both converted with dpTopx.
        this.levelTextSize = (int) array.getDimension(R.styleable.TaskProgressBar_taskTextSize,
                (float) this.dpTopx(15));
        this.progressStartColor = array.getColor(R.styleable.TaskProgressBar_progressStartColor, 13434828);
        this.progressEndColor = array.getColor(R.styleable.TaskProgressBar_progressEndColor, '\uff00');
        this.progressBgColor = array.getColor(R.styleable.TaskProgressBar_progressBgColor, 0);
        this.tvColor = array.getColor(R.styleable.TaskProgressBar_taskTextColor, 0);
        this.progressHeight = array.getDimension(R.styleable.TaskProgressBar_progressHeight,
                (float) this.dpTopx(20));
        array.recycle();
    }

    public final LinkedList<Integer> getQueue() {
        return this.queue;
    }

    public final void setQueue(LinkedList<Integer> queue) {
        this.queue = queue;
    }

    public final List<WeekActive> getWeek_active_list() {
        return this.week_active_list;
    }

    public final void setWeek_active_list(List<WeekActive> week_active_list) {
        this.week_active_list = week_active_list;
    }

    public final int getWeek_active() {
        return this.week_active;
    }

    public final void setWeek_active(int week_active) {
        this.week_active = week_active;
    }


    /**
     * Replaces all state: icons from an earlier call are cleared before the new ones are decoded.
     * currentProgress becomes a fraction, e.g. 40 of max 100 gives 0.4; with max 0 the float
     * division yields infinity or NaN rather than throwing. A null list adds no icons, so
     * addResource is never reached and no layout is requested.
     */
    public final void setTaskTexts(List<WeekActive> texts, int max, int currentProgress) {
        this.week_active_list = texts;
        this.week_active = currentProgress;
        this.resourceList.clear();
        this.queue.clear();
        this.max = max;
        this.currentProgress = currentProgress * 1.0F / max;
        this.levels = texts != null ? texts.size() : 0;
        if (texts != null) {
            for (WeekActive it : texts) {
                int drawable;
                // Icon choice per entry checks rewarded first, then threshold reached (current >=
                // active), else locked; e.g. with current 40, unrewarded thresholds 30 and 60 get
                // the normal and the lock icon.
                if (it.is_reward()) {
                    LogUtils.d("周活跃", "加入无法领取的图标");
                    drawable = R.drawable.apprentice_week_done;
                } else if (currentProgress >= it.getActive()) {
                    LogUtils.d("周活跃", "加入未领取的图标");
                    drawable = R.drawable.apprentice_week_normal;
                } else {
                    LogUtils.d("周活跃", "加入已领取的图标");
                    drawable = R.drawable.apprentice_week_lock;
                }
                queue.add(drawable);
            }
        }

        LogUtils.d("周活跃", "queue" + this.queue.size());

        for (Integer item : this.queue) {
            if (item != null) {
                this.addResource(BitmapFactory.decodeResource(this.getContext().getResources(), item));
            }
        }

    }

    /**
     * Layout is requested only when the bitmap count equals the list size, so a partly filled list
     * does not trigger it; onDraw applies the same check before drawing.
     */
    public final void addResource(Bitmap resource) {
        this.resourceList.add(resource);
        if (this.resourceList.size() == (this.week_active_list != null ? this.week_active_list.size() : 0)) {
            LogUtils.d("周活跃", "可以刷新了");
            this.requestLayout();
        } else {
            LogUtils.d("周活跃", "大小不一致无法刷新");
        }

    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    public final void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.d("周活跃", "触发ondraw");
        // Nothing is drawn, not even the background track, unless there is exactly one bitmap per
        // entry.
        if (!this.resourceList.isEmpty() && week_active_list != null && week_active_list.size() == this.resourceList.size()) {
            // Hit boxes are rebuilt on every draw, so onTouchEvent always sees the positions of
            // the last frame.
            this.rectList.clear();
            this.linePaint.setColor(this.progressBgColor);
            LogUtils.d("周活跃", "画线");
            float startX = this.lineStart;
            float startY = (float) (this.getHeight() / 2);
            // The track runs from lineStart to the width minus lineStart and marginRight, at half
            // the view height.
            float stopX = (float) this.getMeasuredWidth() - this.lineStart - (float) this.marginRight;
            float stopY = (float) (this.getHeight() / 2);

            canvas.drawLine(startX, startY, stopX, stopY, this.linePaint);
            LogUtils.d("周活跃", "currentProgress" + this.currentProgress);
            float stopXX;
            // At zero or negative progress only the background track is drawn.
            if (this.currentProgress > 0.0F) {
                // The bar end is the fraction times the usable width, moved right by lineStart
                // when the fraction is below lineStart / max and left otherwise. Example: width
                // 1000, marginRight 48, lineStart 30 and max 100 give a cut-off of 0.3; 0.5 ends
                // at 0.5 * 952 - 30 = 446, and 0.2 ends at 0.2 * 952 + 30 = 220.4.
                if (this.currentProgress < this.lineStart / (float) this.max) {
                    stopXX = this.currentProgress * ((float) this.getMeasuredWidth() - (float) this.marginRight) + this.lineStart;
                } else {
                    stopXX = this.currentProgress * ((float) this.getMeasuredWidth() - (float) this.marginRight) - this.lineStart;
                }

                int startColor = this.progressStartColor;
                int endColor = this.progressEndColor;
                float gradientStartX = this.lineStart;
                float gradientStartY = (float) this.getHeight();
                float gradientEndX = this.lineStart + stopXX;
                float gradientEndY = (float) this.getHeight();
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // Both gradient points share one y, so the colour changes only horizontally, from
                // startColor at lineStart to endColor at lineStart + stopXX; CLAMP holds the end
                // colours outside that span.
                Shader shader = new LinearGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, startColor, endColor, tileMode);
                this.progressPaint.setShader(shader);

                float progressStartX = this.lineStart;
                float progressStartY = (float) (this.getHeight() / 2);
                float progressStopY = (float) (this.getHeight() / 2);
                canvas.drawLine(progressStartX, progressStartY, stopXX, progressStopY, this.progressPaint);
            }

            this.getMPaint().setColor(this.tvColor);
            this.getMPaint().setTextSize((float) this.levelTextSize);
            int textHeight = (int) (this.getMPaint().descent() - this.getMPaint().ascent());
            LogUtils.d("周活跃", "画文字0");
            // The zero label sits at the left edge; its baseline, like that of every other label,
            // is one text height plus the stroke height plus 44dp below the top.
            canvas.drawText("0", 0.0F, (float) textHeight + this.progressHeight + (float) this.dpTopx(44), this.getMPaint());

            int index = 0;
            for (WeekActive item : this.week_active_list) {
                float textWidth = this.getMPaint().measureText(String.valueOf(item.getActive()));
                this.getMPaint().setColor(this.tvColor);
                this.getMPaint().setTextSize((float) this.levelTextSize);
                int itemTextHeight = (int) (this.getMPaint().descent() - this.getMPaint().ascent());
                LogUtils.d("周活跃", "画文字" + item.getActive());
                String text = String.valueOf(item.getActive());
                // Labels are placed at threshold / max of the full measured width, then moved left
                // by half the icon width w = ColorUtils.dp2px(context, 20) and by twice lineStart.
                // With active 50, max 100, width 1000, w 60 and lineStart 30: 500 - 30 - 60 = 410.
                float textX = item.getActive() * 1.0F / (float) this.max * (float) this.getMeasuredWidth();
                textX -= ColorUtils.dp2px(this.getContext(), 20.0F) / 2;
                canvas.drawText(text, textX - this.lineStart * 2.0F,
                        (float) itemTextHeight + this.progressHeight + (float) this.dpTopx(44), this.getMPaint());

                // The 20dp icon sits above the progress line, centred over its label
                float bitMapStart = item.getActive() * 1.0F / (float) this.max * (float) this.getMeasuredWidth();
                bitMapStart -= ColorUtils.dp2px(this.getContext(), 20.0F) / 2;
                // The icon goes a further half of (w minus the label width) to the left, e.g. (60
                // - 24) / 2 = 18, which puts it at 392 in the same example; its top is w plus
                // dp2px(8) above the vertical centre.
                bitMapStart -= ((float) ColorUtils.dp2px(this.getContext(), 20.0F) - textWidth) / 2.0F;
                bitMapStart -= this.lineStart * 2.0F;
                float bitMapTop = this.getHeight() / 2
                        - ColorUtils.dp2px(this.getContext(), 20.0F)
                        - ColorUtils.dp2px(this.getContext(), 8.0F);
                LogUtils.d("周活跃", "画bitmap" + String.valueOf(this.resourceList.get(index)));
                canvas.drawBitmap(this.resourceList.get(index), bitMapStart, bitMapTop, this.getBitmapPaint());
                int left = (int) bitMapStart;
                int top = (int) bitMapTop;
                // The hit box is a w by w square from the icon's top left, stored at the same
                // index as its entry.
                int right = ColorUtils.dp2px(this.getContext(), 20.0F) + left;
                int bottom = ColorUtils.dp2px(this.getContext(), 20.0F) + top;
                Rect rect = new Rect(left, top, right, bottom);
                LogUtils.d("周活跃", "加入矩阵");
                this.rectList.add(rect);
                index++;
            }
        } else {
            LogUtils.d("周活跃", "被return了");
        }

    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density and truncated
     * to int.
     */
    private final int dpTopx(int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, this.getResources().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action codes are 0 down, 1 up and 2 move; a null event returns false.
        Integer action = event != null ? event.getAction() : null;
        if (action != null) {
            if (action == 0) {
                // Accepting the down event is what lets this view receive the later move and up
                // events.
                return true;
            } else if (action == 2) {
                // On move the parent is allowed to intercept again, e.g. to scroll, and the move
                // is not consumed.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else if (action != 1) {
                // Other actions, such as cancel, are not consumed.
                return false;
            } else {
                float upX = event.getX();
                float upY = event.getY();
                Log.d("swt", "抬起的时候的位置是" + upX + "upX" + upY + "upY");
                int index = 0;

                // Each box is tested with strict bounds, so a point on an edge misses, and every
                // box that contains the point fires; index counts boxes so it maps back into
                // week_active_list.
                for (Rect it : this.rectList) {
                    if (upX > (float) it.left && upX < (float) it.right && upY > (float) it.top && upY < (float) it.bottom) {
                        WeekActive waBean;
                        boolean notRewarded;
                        // A null list or null entry counts as rewarded, which sends the tap to the
                        // popup branch.
                        if (this.week_active_list != null && (waBean = this.week_active_list.get(index)) != null) {
                            notRewarded = !waBean.is_reward();
                        } else {
                            notRewarded = false;
                        }

                        // An unclaimed icon whose threshold has been reached opens the gift, anything else shows the popup
                        if (notRewarded && this.week_active >= this.week_active_list.get(index).getActive()) {
                            WeekActive target = this.week_active_list.get(index);
                            if (target != null && this.listener != null) {
                                this.listener.openGiftClick(target, index);
                            }
                        } else if (this.week_active_list != null) {
                            WeekActive target = this.week_active_list.get(index);
                            if (target != null && this.listener != null) {
                                this.listener.showPopClick(target, it);
                            }
                        }

                        Log.d("swt", "点击的是第几个" + index);
                    }
                    index++;
                }

                // The up event is consumed whether or not any icon was hit.
                return true;
            }
        } else {
            return false;
        }
    }

}
