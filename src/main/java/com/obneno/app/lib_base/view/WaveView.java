/*
 * Draws ripples: filled circles centred in the view that grow from mInitialRadius to mMaxRadius
 * over mDuration, with alpha derived from how far each has grown. start() runs mCreateCircle,
 * which adds a Circle and reposts itself every mSpeed ms while mIsRunning holds, counting
 * repeatCount down when it is positive. onDraw derives each circle's radius and alpha from its
 * age, drops circles older than mDuration and redraws every 30 ms while any remain. stop() ends
 * creation but lets live circles finish; stopImmediately() also clears them.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.obneno.app.lib_base.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    private float mInitialRadius;
    private float mMaxRadius;
    /**
     * 持续时间
     */
    private long mDuration = 2000;
    /**
     * 创建的速度
     */
    private int mSpeed = 200;
    /**
     * 最大半径的比率
     */
    private float mMaxRadiusRate = 1;
    /**
     * 波的集合
     */
    private List<Circle> mCircleList = new ArrayList<>();
    /**
     * 上次创建时间
     */
    private long mLastCreateTime;
    /**
     * 是否运行
     */
    private boolean mIsRunning;
    /**
     * 插值器
     */
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * 画笔
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * -1 repeats without limit, a positive value is the number of ticks left, and 0 makes the next
     * tick stop.
     */
    private int repeatCount = -1;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveSpreadView);
        mInitialRadius = typedArray.getDimensionPixelSize(R.styleable.WaveSpreadView_wave_InitialRadius, 50);
        mDuration = typedArray.getInt(R.styleable.WaveSpreadView_wave_Duration, 2500);
        mSpeed = typedArray.getInt(R.styleable.WaveSpreadView_wave_Speed, 800);
        int widthStroke = typedArray.getDimensionPixelSize(R.styleable.WaveSpreadView_wave_Stroke_width, 2);
        mPaint.setColor(typedArray.getColor(R.styleable.WaveSpreadView_wave_color, 0xffffffff));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(widthStroke);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With a rate of 1 the circles end at half the smaller side, e.g. 300 by 200 gives 100.
        mMaxRadius = mMaxRadiusRate * Math.min(w, h) / 2;
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * 开始波动
     */
    public void start() {
        // The flag keeps a second call from starting another chain of posted ticks.
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void start(int repeatCount){
        if(this.repeatCount<0){
            this.repeatCount = repeatCount;
            start();
        } else {
            // If a chain is already running, start() does nothing, so only the count changes for
            // that chain.
            this.repeatCount = repeatCount;
            start();
        }
    }

    /**
     * 停止方法
     */
    public void stop() {
        // Only the flag is cleared; the next tick does not repost, and existing circles keep
        // expanding until their duration ends.
        mIsRunning = false;
    }

    /**
     * 停止方法
     */
    public void stopImmediately() {
        // A posted mCreateCircle still runs once, finds mIsRunning false, and ends.
        repeatCount = -1;
        mIsRunning = false;
        mCircleList.clear();
        invalidate();
    }

    private Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // Each tick uses up one count. With 3, three circles are created, and the fourth tick
            // calls stop, so circles still expanding finish. With the default -1, a plain start()
            // repeats until stop.
            if(repeatCount != 0){
                if (repeatCount > 0) repeatCount--;

                if (mIsRunning) {
                    newCircle();
                    // Reposting on the view's handler every mSpeed ms keeps the chain alive until
                    // the flag is cleared.
                    postDelayed(mCreateCircle, mSpeed);
                }
            } else {
                // Resetting to -1 lets a later plain start() repeat without limit.
                repeatCount = -1;
                stop();
            }

        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        //画每一个圆
        for (Iterator<Circle> iterator = mCircleList.iterator(); iterator.hasNext(); ) {
            Circle circle = iterator.next();
            //获取当前的圆的半径
            float radius = circle.getCurrentRadius();
            // Circles older than mDuration are removed through the iterator, which avoids a
            // ConcurrentModificationException during the loop.
            if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
            } else {
                iterator.remove();
            }
        }
        if (mCircleList.size() > 0) {
            // Redraws about every 30 ms while circles remain; the loop ends by itself once the
            // list is empty.
            postInvalidateDelayed(30);
        }
    }

    /**
     * 构建一个圆
     */
    private void newCircle() {
        long time = System.currentTimeMillis();
        // A call within mSpeed ms of the last creation adds nothing, though the caller's tick has
        // already used up one count.
        if (time - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = time;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        // Null falls back to linear, so the interpolator is never null when circles are drawn.
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    /**
     * 波体，不是圆。是波的一部分。。。
     */
    private class Circle {
        /**
         * 创建时间
         */
        private long mCreateTime;

        Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        /**
         * 获取透明度
         */
        int getAlpha() {
            // Fraction of the radius range already covered; with the linear interpolator a circle
            // halfway out gets 255 - 0.5 * 255, truncated to 127.
            float percent = (getCurrentRadius() - mInitialRadius) / (mMaxRadius - mInitialRadius);
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        /**
         * 获取当前半径
         */
        float getCurrentRadius() {

            // Fraction of the lifetime elapsed, e.g. 1000 ms of 2500 gives 0.4; with radii 50 and
            // 100 and a linear interpolator the radius is 50 + 0.4 * 50 = 70.
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return mInitialRadius + mInterpolator.getInterpolation(percent) * (mMaxRadius - mInitialRadius);
        }
    }
}
