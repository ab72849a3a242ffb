/*
 * Measures the grid with a huge AT_MOST height so that it reports the full height of all its rows
 * instead of a scrolling viewport; the constructors only pass through to GridView.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
	
	public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	   public MyGridView(Context context) {
	     super(context);
	    }

	   public MyGridView(Context context, AttributeSet attrs, int defStyle) {
	         super(context, attrs, defStyle);
	      }

	
    /***
     * 以极大的 AT_MOST 高度测量，使 GridView 展开显示全部条目
     */
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two
            // bits, so the size must fit in the remaining 30 bits.
            int   expandSpec   =   MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE   >>   2,   
                        MeasureSpec.AT_MOST);   
            super.onMeasure(widthMeasureSpec,   expandSpec);
      }

}
