/*
 * A text view that shows a message for a set time and then falls back to a resting visibility. The
 * constructor reads the ToastView attributes for background, padding, resting visibility (default
 * GONE) and display time in milliseconds (default 5000), and init applies them. Each setContent
 * call cancels any pending hide before it either shows the text and schedules hideTask, or returns
 * at once to the resting visibility.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evroro.basedata.R;

public class ToastView extends AppCompatTextView {
    private Drawable mBackground;
    private int displayVisibility;
    private int displayTime = 5000;
    private Context mContext;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;
    private float marginLeft;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private Handler handler;
    /**
     * Goes back to the resting visibility from tv_display, so a view declared VISIBLE stays shown
     * once the time is up.
     */
    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setVisibility(displayVisibility);
        }
    };

    public ToastView(Context context) {
        this(context, null);
    }

    public ToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToastView);
        mBackground = ta.getDrawable(R.styleable.ToastView_tv_background);
        displayVisibility = ta.getInt(R.styleable.ToastView_tv_display, GONE);
        displayTime = ta.getInt(R.styleable.ToastView_tv_time, displayTime);
        paddingLeft = ta.getDimension(R.styleable.ToastView_tv_paddingLeft, 5);
        paddingTop = ta.getDimension(R.styleable.ToastView_tv_paddingTop, 5);
        paddingRight = ta.getDimension(R.styleable.ToastView_tv_paddingRight, 5);
        paddingBottom = ta.getDimension(R.styleable.ToastView_tv_paddingBottom, 5);
        marginLeft = ta.getDimension(R.styleable.ToastView_tv_marginLeft, 0);
        marginTop = ta.getDimension(R.styleable.ToastView_tv_marginTop, 0);
        marginRight = ta.getDimension(R.styleable.ToastView_tv_marginRight, 0);
        marginBottom = ta.getDimension(R.styleable.ToastView_tv_marginBottom, 0);
        ta.recycle();
        init();
    }

    private void init() {
        // The handler binds to the looper of the thread that builds the view, so hideTask runs on
        // that thread.
        handler = new Handler();
        setVisibility(displayVisibility);
        setBackground(mBackground);
        setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);
    }

    public void setContent(CharSequence content) {
        // Cancelling first makes each new message restart the full displayTime; with 5000 ms,
        // messages at 0 s and 3 s keep the view shown until 8 s.
        handler.removeCallbacks(hideTask);
        // TextUtils.equals counts null as not equal to "", so null content takes the showing
        // branch and still starts the timer.
        if (!TextUtils.equals(content, "")) {
            setVisibility(VISIBLE);
            setText(content);
            handler.postDelayed(hideTask, displayTime);
        } else {
            setVisibility(displayVisibility);
        }
    }
}
