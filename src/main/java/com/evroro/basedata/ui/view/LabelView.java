/*
 * RecyclerView that installs a FlowLayoutManager at construction, taking the item margin from the
 * LabelView_margin attribute with a default of 6 dp converted to pixels.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evroro.basedata.R;

public class LabelView extends RecyclerView {
    private Context mContext;
    private int labelMargin;
    public FlowLayoutManager flowLayoutManager;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        // The attribute is read as a plain integer, so its value is used as pixels without
        // conversion.
        labelMargin = typedArray.getInt(R.styleable.LabelView_margin, (int) dpToPx(context, 6));
        typedArray.recycle();
        flowLayoutManager = new FlowLayoutManager(mContext);
        flowLayoutManager.setMargin(labelMargin);
        setLayoutManager(flowLayoutManager);
    }
    /**
     * Only updates the manager's margin, which takes effect at the next layout pass.
     */
    public void setMargin(int margins){
        flowLayoutManager.setMargin(margins);
    }
    public float dpToPx(Context context, float dp) {
        // Adding 0.5 rounds when the result is cast to int: at density 3, 6 dp gives 18.5, which
        // becomes 18.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
