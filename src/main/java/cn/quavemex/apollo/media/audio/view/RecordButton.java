/*
 * Draws a circular capture button and turns touch gestures into photo and video callbacks through
 * a small state machine held in STATE_SELECTED. A press inside the button becomes STATE_KEY_DOWN.
 * Releasing before 150 ms is a tap that calls capture(). Holding longer runs LongPressRunnable and
 * then RecordRunnable, which calls record() and animates a progress arc for up to maxLongProgress
 * milliseconds. Releasing, or reaching the limit, reports recordEnd and parks the next browse
 * state in STATE_UP until the host calls showControllerButtons(), which slides cancel and confirm
 * buttons out of the centre; taps on those report the result and return everything to
 * STATE_LESSNESS.
 */
package cn.quavemex.apollo.media.audio.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lzy.imagepicker.R;

public class RecordButton extends View {
    private CaptureListener mCaptureListener;   //录制录像的监听器
    private Paint mPaint;

    /**
     * Resource ids read from the coverSrc, recordingSrc and recordedSrc attributes, with -1 as the
     * default when an attribute is absent.
     */
    private int coverBg = -1, recordingBg = -1, recordedBg = -1;
    /**
     * Decoded once in the constructor. Cover is shown at zero progress, recording while the arc
     * runs, and recorded in the browse states; a null bitmap is simply not drawn.
     */
    private Bitmap bmCover, bmRecording, bmRecorded;   //图片

    private Paint paintArc;
    /**
     * Milliseconds, used as the duration of record_anim, so the arc needs exactly this long to
     * close a full 360 degrees.
     */
    private long maxLongProgress = 15 * 1000;      //最长录制时间
    /**
     * Pixels; also the gap between the outer and inner radii, so the arc stroke fills exactly that
     * ring.
     */
    private int arcWidth = 12;      //运动弧线的宽度
    private int lineWidth = 4;      //选中时 两个按钮上斜线的宽度
    /**
     * Outer radius in pixels; the inner radius is this minus arcWidth, e.g. 200 and 12 give 188.
     */
    private int circleWidth = 200;       //按钮的半径

    /**
     * Both start at the view centre in onSizeChanged, so the side buttons sit behind the centre
     * button until captureAnimation spreads them.
     */
    private float btn_left_X, btn_right_X;          //左右按钮中心x轴坐标
    private float btn_center_X, btn_center_Y;       //中心按钮中心x\y轴坐标

    private float btn_outside_radius;           //外圆半径 绘制时会根据其它参数自动调整
    /**
     * The constructor gives the before and after values the same numbers, so the press and release
     * animations in startAnimation leave the drawn radii unchanged.
     */
    private float btn_before_outside_radius;    //外圆大的半径 (蓝色部份)
    private float btn_after_outside_radius;     //外圆小的半径 (白色部份)

    private float btn_inside_radius;            //内圆半径 绘制时会根据其它参数自动调整
    private float btn_before_inside_radius;     //内圆大的半径
    private float btn_after_inside_radius;      //内圆小的半径

    /**
     * Touch hit boxes use this full value, while onDraw draws the side circles at this value
     * divided by 2.27, e.g. 200 gives about 88.
     */
    private float btn_result_radius;            //两侧按钮(取消,确定)的半径

    /**
     * Sweep angle of the arc in degrees, 0 to 360, written by record_anim; zero also selects the
     * cover bitmap.
     */
    private float progress;     //记录进度条数值

    /**
     * Browse state chosen when a tap or recording ends, applied only when showControllerButtons
     * copies it into STATE_SELECTED; it starts as 0, which equals STATE_LESSNESS.
     */
    private int STATE_UP;                   //第一次滑动情况
    private final int STATE_LESSNESS = 0;   //无操作状态
    private final int STATE_KEY_DOWN = 1;   //判断用户是长按还是短按时间内状态
    private final int STATE_RECORD = 2;     //长按状态
    private final int STATE_PICTURE_BROWSE = 3;     //浏览图片(点击后)
    private final int STATE_RECORD_BROWSE = 4;      //浏览视频
    /**
     * Current state; onDraw and onTouchEvent both branch on it.
     */
    private int STATE_SELECTED = STATE_LESSNESS;    //第二次操作状态


    /**
     * Posted 150 ms after a press; if ACTION_UP removes it first, the press counts as a tap.
     */
    private LongPressRunnable longPressRunnable = new LongPressRunnable();  //是否长按的线程
    private RecordRunnable recordRunnable = new RecordRunnable();           //启动录制线程

    /**
     * Set only when record_anim runs to its full duration, i.e. the time limit ended a recording
     * while the finger was down; the next ACTION_UP then only clears it.
     */
    private boolean isQuitRecord;   //运动圆弧按钮可以由在录制，变成完成录制，在强制最长按时间内作效果使用

    /**
     * Reused for every recording; RecordRunnable strips and re-adds its listeners before each
     * start.
     */
    private ValueAnimator record_anim = ValueAnimator.ofFloat(0, 360);  //录制时运动圆环效果

    /**
     * 录制视频、拍照监听器
     */
    public interface CaptureListener {
        void capture();             //拍照

        void getRecordResult();     //获取录制结果

        void deleteRecordResult();  //删除录制结果

        void actionRecord();        //录像切换为拍照

        void record();              //录制事件开始

        void recordEnd(boolean canceled);     //录制结束

        void cancel();              //点击取消

        void determine();           //点击确定
    }

    /**
     * Every callback site checks for null, so the state machine still runs with no listener set.
     */
    public void setCaptureListener(CaptureListener mCaptureListener) {
        this.mCaptureListener = mCaptureListener;
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come from the XML attributes, then the theme style named by defStyleAttr; the
        // defaults below apply when neither sets one.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.recordButton,
                defStyleAttr,
                0);

        if(null != typedArray){
            coverBg = typedArray.getResourceId(R.styleable.recordButton_coverSrc, -1);
            recordingBg = typedArray.getResourceId(R.styleable.recordButton_recordingSrc, -1);
            recordedBg = typedArray.getResourceId(R.styleable.recordButton_recordedSrc, -1);
            arcWidth = typedArray.getDimensionPixelSize(R.styleable.recordButton_arcWidth, 12);
            lineWidth = typedArray.getDimensionPixelSize(R.styleable.recordButton_lineWidth, 4);
            circleWidth = typedArray.getDimensionPixelSize(R.styleable.recordButton_circleWidth, 200);
            // Recycled before decoding, since the resource ids were already copied into fields.
            typedArray.recycle();

            bmCover = BitmapFactory.decodeResource(getResources(), coverBg);
            bmRecording = BitmapFactory.decodeResource(getResources(), recordingBg);
            bmRecorded = BitmapFactory.decodeResource(getResources(), recordedBg);
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        STATE_SELECTED = STATE_LESSNESS;

        paintArc = new Paint();
        paintArc.setAntiAlias(true);
        paintArc.setColor(0xff49c7ec);

        paintArc.setStyle(Paint.Style.STROKE);
        paintArc.setStrokeWidth(arcWidth);

        // Starting radii; onDraw reads btn_outside_radius and btn_inside_radius, which the
        // animators in startAnimation overwrite.
        btn_outside_radius = circleWidth;
        btn_inside_radius = circleWidth - arcWidth;
        btn_result_radius = circleWidth;

        btn_before_outside_radius = circleWidth;
        btn_before_inside_radius = circleWidth - arcWidth;

        btn_after_outside_radius = circleWidth;
        btn_after_inside_radius = circleWidth - arcWidth;
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context) {
        this(context, null);
    }

    public long getMaxLongProgress() {
        return maxLongProgress;
    }

    /**
     * Read when RecordRunnable starts the animation, so a change applies from the next recording.
     */
    public void setMaxLongProgress(long maxLongProgress) {
        this.maxLongProgress = maxLongProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() / 2 is integer division, so an odd width of 501 gives a centre of 250.
        btn_center_X = getWidth() / 2;
        btn_center_Y = getHeight() / 2;
        Log.e("record_anim", "btn_center_X：" + btn_center_X);
        Log.e("record_anim", "btn_center_Y：" + btn_center_Y);
        Log.e("record_anim", "circleWidth：" + circleWidth);
        btn_left_X = getWidth() / 2;
        btn_right_X = getWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Idle and recording share one layout; only the arc sweep and the centre bitmap differ.
        if ((STATE_SELECTED == STATE_LESSNESS) || (STATE_SELECTED == STATE_RECORD)) {

            mPaint.setColor(0xFFe6e6e6);
            canvas.drawCircle(btn_center_X, btn_center_Y, btn_outside_radius, mPaint);    //外环

            mPaint.setColor(0xffffffff);
            canvas.drawCircle(btn_center_X, btn_center_Y, btn_inside_radius, mPaint);      //内环

            // The arc path radius is btn_after_outside_radius minus half the stroke, so the stroke
            // lies centred in the ring: with 200 and 12 the path sits at 194 and the stroke covers
            // 188 to 200. It starts at -90 degrees (twelve o'clock) and sweeps clockwise by
            // progress.
            int shutter_radius = arcWidth / 2;
            paintArc.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawArc(new RectF(btn_center_X - (btn_after_outside_radius - shutter_radius),
                            btn_center_Y - (btn_after_outside_radius - shutter_radius),
                            btn_center_X + (btn_after_outside_radius - shutter_radius),
                            btn_center_Y + (btn_after_outside_radius - shutter_radius)),
                    -90,
                    progress,
                    false,
                    paintArc);

            // Exact float comparison works because RecordRunnable's end handler writes 0 back.
            if (progress == 0) {
                drawCenterBitmap(canvas, bmCover);
            } else {
                drawCenterBitmap(canvas, bmRecording);
            }
        } else if ((STATE_SELECTED == STATE_RECORD_BROWSE) || (STATE_SELECTED == STATE_PICTURE_BROWSE)) {

            // The left button is drawn before the centre circles and the right one after, so while
            // sliding out the left is hidden under the centre and the right is painted over it.
            mPaint.setColor(0xFFcccccc);
            canvas.drawCircle(btn_left_X, btn_center_Y, btn_result_radius / 2.27f, mPaint);      //左取消

            mPaint.setColor(0xFFe6e6e6);
            canvas.drawCircle(btn_center_X, btn_center_Y, btn_outside_radius, mPaint);      //外环

            mPaint.setColor(0xffffffff);
            canvas.drawCircle(btn_center_X, btn_center_Y, btn_inside_radius, mPaint);      //内环

            mPaint.setColor(0xff49c7ec);
            canvas.drawCircle(btn_right_X, btn_center_Y, btn_result_radius / 2.27f, mPaint);      //右确定


            // Half-size of the cross and tick: with btn_result_radius 200, 200*2/3/2.27 is about
            // 58.7, then it is halved and cut to an int below, giving 29.
            float radius = btn_result_radius * 2 / 3 / 2.27f;
            Paint cancelPaint = new Paint();
            cancelPaint.setAntiAlias(true);
            cancelPaint.setColor(0xffffffff);
            cancelPaint.setStyle(Paint.Style.STROKE);
            cancelPaint.setStrokeWidth(lineWidth);
            radius = (int) (radius / 2.0f);
            Path canclePath = new Path();
            canclePath.reset();
            // The two diagonals of a square 2*radius wide, centred on the left button, form the
            // cross.
            canclePath.moveTo(btn_left_X - radius, btn_center_Y - radius);
            canclePath.lineTo(btn_left_X + radius, btn_center_Y + radius);
            canclePath.moveTo(btn_left_X - radius, btn_center_Y + radius);
            canclePath.lineTo(btn_left_X + radius, btn_center_Y - radius);
            canclePath.close();
            canvas.drawPath(canclePath, cancelPaint);


            // 右侧确定按钮上的对勾
            int pedding = (int) (radius / 3f);
            int dx = (int) (radius * 0.8);
            int dy = dx;
            int px = (int) (lineWidth / 1.41 / 2);
            int py = px;


            cancelPaint.setStyle(Paint.Style.STROKE);
            cancelPaint.setColor(0xffffffff);
            cancelPaint.setStrokeWidth(lineWidth);
            canclePath.reset();
            // Short stroke runs down-right from (rx-38, cy) to (rx-9, cy+29) with radius 29 and
            // pedding 9; the -radius + radius terms cancel.
            canclePath.moveTo(btn_right_X - radius - pedding, btn_center_Y - radius + radius);
            canclePath.lineTo(btn_right_X - pedding, btn_center_Y + radius);
            // Long stroke starts px and py past the short stroke's end and rises to (rx+43,
            // cy-23), completing the tick.
            canclePath.moveTo(btn_right_X - px - pedding, btn_center_Y + py + radius);
            canclePath.lineTo(btn_right_X + radius + dx - pedding, btn_center_Y - radius - dy + radius);
            canclePath.close();
            canvas.drawPath(canclePath, cancelPaint);

            drawCenterBitmap(canvas, bmRecorded);

        }
    }

    /**
     * 中心点绘图
     *
     * @param canvas 画布
     * @param bitmap 位图
     */
    private void drawCenterBitmap(Canvas canvas, Bitmap bitmap) {
        // Offsets by half the bitmap size so it is centred on the button; a null bitmap draws
        // nothing.
        if (null != bitmap) {
            int cx = bitmap.getWidth() / 2;
            int cy = bitmap.getHeight() / 2;
            canvas.drawBitmap(bitmap, btn_center_X - cx, btn_center_Y - cy, null);
        }
    }

    /**
     * Enters recording directly and schedules RecordRunnable after 100 ms, the same delay the
     * press animation's end listener uses.
     */
    private void startRecord() {
        STATE_SELECTED = STATE_RECORD;
        postDelayed(recordRunnable,100);
        Log.e("record_anim", "startRecord");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP change state; every event returns true so the view keeps
        // receiving the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.e("record_anim", "ACTION_DOWN：");
                if (STATE_SELECTED == STATE_LESSNESS) {
                    // The hit test is the square around the outer circle, not the circle itself,
                    // and it requires exactly one pointer.
                    if (event.getY() > (btn_center_Y - btn_outside_radius) && event.getY() < (btn_center_Y + btn_outside_radius)
                            && event.getX() > (btn_center_X - btn_outside_radius) && event.getX() < (btn_center_X + btn_outside_radius)
                            && event.getPointerCount() == 1) {          //点击位置是否正确，防止两根手指触发
                        Log.e("record_anim", "ACTION_DOWN2：");
                        STATE_SELECTED = STATE_KEY_DOWN;
                        postDelayed(longPressRunnable, 150);
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                // Cancels a pending long press so a quick release is handled as a tap below.
                removeCallbacks(longPressRunnable);
                if(isQuitRecord){
                    isQuitRecord = false;
                }else {
                    // Tap released inside: capture() is called and picture browse is parked in
                    // STATE_UP, while STATE_SELECTED stays KEY_DOWN until showControllerButtons,
                    // so new presses are ignored until then.
                    if (STATE_SELECTED == STATE_KEY_DOWN) {
                        if(event.getY() > (btn_center_Y - btn_outside_radius) && event.getY() < (btn_center_Y + btn_outside_radius)
                                && event.getX() > (btn_center_X - btn_outside_radius) && event.getX() < (btn_center_X + btn_outside_radius)){
                            STATE_UP = STATE_PICTURE_BROWSE;
                            if (mCaptureListener != null) {
                                mCaptureListener.capture();       //拍照
                            }
                        } else {
                            STATE_SELECTED = STATE_LESSNESS;
                            invalidate();
                        }
                    } else if (STATE_SELECTED == STATE_RECORD) {
                        // While recording, cancel() triggers onAnimationCancel and then
                        // onAnimationEnd in RecordRunnable, which decide the outcome. Otherwise
                        // the press animation or 100 ms delay is still pending, so the queued
                        // RecordRunnable is dropped and the button goes idle; the outside_anim end
                        // listener then sees a non-record state and posts nothing.
                        if (record_anim.isStarted()) {
                            record_anim.cancel();
                        } else {
                            removeCallbacks(recordRunnable);
                            STATE_SELECTED = STATE_LESSNESS;
                            invalidate();
                        }
                    } else if ((STATE_SELECTED == STATE_RECORD_BROWSE) || (STATE_SELECTED == STATE_PICTURE_BROWSE)) {
                        // Each box spans the full btn_result_radius around that button's centre;
                        // the left box is tested first, then the right, then the centre.
                        if ((event.getY() > (btn_center_Y - btn_result_radius) && event.getY() < (btn_center_Y + btn_result_radius)
                                && event.getX() > (btn_left_X - btn_result_radius) && event.getX() < (btn_left_X + btn_result_radius))
                                && event.getPointerCount() == 1) {                                                              //是否点击取消按钮
                            if (mCaptureListener != null) {
                                if (STATE_SELECTED == STATE_RECORD_BROWSE) {
                                    mCaptureListener.deleteRecordResult();
                                } else if (STATE_SELECTED == STATE_PICTURE_BROWSE) {
                                    mCaptureListener.cancel();
                                }
                            }
                            // Resets both states and collapses the side buttons into the centre,
                            // so the next draw shows the idle layout.
                            STATE_UP = STATE_LESSNESS;
                            STATE_SELECTED = STATE_LESSNESS;

                            btn_left_X = btn_center_X;
                            btn_right_X = btn_center_X;
                            invalidate();
                        } else if ((event.getY() > (btn_center_Y - btn_result_radius) && event.getY() < (btn_center_Y + btn_result_radius)
                                && event.getX() > (btn_right_X - btn_result_radius) && event.getX() < (btn_right_X + btn_result_radius))
                                && event.getPointerCount() == 1) {                                                              //是否点击提交按钮
                            if (mCaptureListener != null) {
                                if (STATE_SELECTED == STATE_RECORD_BROWSE) {
                                    mCaptureListener.getRecordResult();
                                } else if (STATE_SELECTED == STATE_PICTURE_BROWSE) {
                                    mCaptureListener.determine();
                                }
                            }
                            STATE_UP = STATE_LESSNESS;
                            STATE_SELECTED = STATE_LESSNESS;

                            btn_left_X = btn_center_X;
                            btn_right_X = btn_center_X;
                            invalidate();
                        } else if ((event.getY() > (btn_center_Y - btn_outside_radius) && event.getY() < (btn_center_Y + btn_outside_radius)
                                && event.getX() > (btn_center_X - btn_outside_radius) && event.getX() < (btn_center_X + btn_outside_radius))
                                && event.getPointerCount() == 1) {                                                              //是否点击中心按钮
                            // A centre tap while browsing only notifies the listener; the state
                            // stays unchanged.
                            if(mCaptureListener != null){
                                mCaptureListener.actionRecord();
                            }
                        }
                    } else {
                        // Remaining state is idle, so both states are reset to idle.
                        STATE_UP = STATE_LESSNESS;
                        STATE_SELECTED = STATE_LESSNESS;
                    }
                }
            }
            break;
        }
        return true;
    }

    /**
     * 长按 set Runnable
     */
    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Enters recording before the 100 ms press animation; that animation's end listener
            // posts RecordRunnable only if the state is still STATE_RECORD by then.
            STATE_SELECTED = STATE_RECORD;
            startAnimation(btn_before_outside_radius,
                    btn_after_outside_radius,
                    btn_before_inside_radius,
                    btn_after_inside_radius,
                    true);
        }
    }

    private class RecordRunnable implements Runnable {

        /**
         * Start time in milliseconds, set in onAnimationStart and used to measure how long the
         * recording lasted.
         */
        private long time;

        @Override
        public void run() {

            Log.e("record_anim", "record_anim11");
            if (mCaptureListener != null) {
                // record() is called once per run, before the arc starts moving.
                mCaptureListener.record();
            }

            // 每次录制前清除上一次添加的监听，避免回调重复触发
            record_anim.removeAllUpdateListeners();
            record_anim.removeAllListeners();

            // Each frame stores the animated 0 to 360 value as the arc sweep and redraws.
            record_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Log.e("record_anim", "progress:" + progress);
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            record_anim.addListener(new AnimatorListenerAdapter() {
                // A new listener object is made for each recording, so this starts false every
                // time and stays false when the animation runs its full duration.
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    time = System.currentTimeMillis();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Under one second is too short: both states go idle and recordEnd(true) is
                    // reported, e.g. a release after 700 ms. Otherwise STATE_UP becomes record
                    // browse and recordEnd(false) is reported, while STATE_SELECTED stays
                    // STATE_RECORD until showControllerButtons.
                    long temp = System.currentTimeMillis() - time;
                    if(temp < 1000){
                        STATE_SELECTED = STATE_UP = STATE_LESSNESS;
                    }else{
                        STATE_UP = STATE_RECORD_BROWSE;
                        // Ending without a cancel means the time limit stopped
                        // the recording while the finger was still down. The flag makes the next
                        // ACTION_UP do nothing but clear it.
                        if (!canceled) {
                            isQuitRecord = true;
                        }
                    }

                    if (mCaptureListener != null) {
                        mCaptureListener.recordEnd(STATE_UP == STATE_RECORD_BROWSE ? false : true);
                    }
                    // Reset so the next draw shows no arc and the cover bitmap.
                    progress = 0;

                    // Release animation with start_record false, so its end never posts another
                    // RecordRunnable.
                    startAnimation(btn_after_outside_radius,
                            btn_before_outside_radius,
                            btn_after_inside_radius,
                            btn_before_inside_radius,
                            false);
                }
            });

            // A null interpolator gives linear timing, so the sweep grows evenly: with 15000 ms,
            // 7500 ms in it reaches 180 degrees.
            record_anim.setInterpolator(null);
            record_anim.setDuration(maxLongProgress);
            record_anim.start();
            Log.e("record_anim", "record_anim");
        }
    }

    /**
     * 切换到浏览状态并展开两侧按钮
     */
    public void showControllerButtons() {
        // Applies the parked state: picture browse after a tap, record browse after a recording of
        // at least one second, idle otherwise.
        STATE_SELECTED = STATE_UP;

        // Side buttons slide to one fifth and four fifths of the width, e.g. 200 and 800 for a
        // 1000-pixel view.
        captureAnimation(getWidth() / 5, (getWidth() / 5) * 4);
    }

    /**
     * 长按后外圆动画
     */
    private void startAnimation(float btn_before_outside_radius, float btn_after_outside_radius,
                                float btn_before_inside_radius, float btn_after_inside_radius,
                                final boolean start_record) {
        // Both radii animate together over 100 ms; only the outer animator's end listener carries
        // the start_record follow-up.
        ValueAnimator outside_anim = ValueAnimator.ofFloat(btn_before_outside_radius, btn_after_outside_radius);
        ValueAnimator inside_anim = ValueAnimator.ofFloat(btn_before_inside_radius, btn_after_inside_radius);

        outside_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                btn_outside_radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        outside_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (start_record && (STATE_SELECTED == STATE_RECORD)) {
                    postDelayed(recordRunnable, 100);
                }
            }
        });

        inside_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                btn_inside_radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });


        outside_anim.setDuration(100);
        inside_anim.setDuration(100);
        outside_anim.start();
        inside_anim.start();
    }



    /**
     * 按钮出现动画
     *
     * @param left_x  左侧距离中心位置
     * @param right_x 右侧距离中心位置
     */
    private void captureAnimation(float left_x, float right_x) {
        // Starts from wherever the side buttons are now and moves both to their targets over 150
        // ms.
        final ValueAnimator left_anim = ValueAnimator.ofFloat(btn_left_X, left_x);
        final ValueAnimator right_anim = ValueAnimator.ofFloat(btn_right_X, right_x);
        left_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                btn_left_X = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        right_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                btn_right_X = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        left_anim.setDuration(150);
        right_anim.setDuration(150);
        left_anim.start();
        right_anim.start();

    }

}
