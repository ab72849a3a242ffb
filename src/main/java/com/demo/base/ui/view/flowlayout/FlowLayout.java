/*
 * Places children left to right in rows and starts a new row when the next child, with its
 * margins, would run past the width inside the padding. onMeasure runs this wrapping once to size
 * the view from the widest row and the sum of the row heights. onLayout runs it again against the
 * width the view was actually given, filling three parallel lists with each row's views, height
 * and width, and then places the rows top to bottom. mGravity, read once in the constructor,
 * chooses left, centre or right placement for every row. Children must carry MarginLayoutParams,
 * which the generateLayoutParams overrides supply.
 */
package com.demo.base.ui.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.demo.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * The three lists are rebuilt together on each onLayout, so index i in each of them describes
     * the same row.
     */
    protected List<List<View>> lines = new ArrayList<>();//所有的行和列构成的
    protected List<Integer> lineHeights = new ArrayList<>();//每一行的 高度构成一个集合，用于后续的布局
    protected List<Integer> lineWidths = new ArrayList<>();//每一行的 总宽度构成一个集合，用于后续的布局
    /**
     * Holds the row being filled. onLayout replaces it with a fresh list at each wrap, and later
     * reuses it to hold the row being placed.
     */
    private List<View> currentLine = new ArrayList<>();//当前行
    private int mGravity;

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // The value is -1 when the attribute is absent. The switch in onLayout handles -1, 0 and
        // 1.
        mGravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {//从右往左的布局方向
            if (mGravity == -1) {//如果用户没有指定mGravity的话，将gravity变成1 并且 右对齐
                mGravity = 1;
            } else {//如果用户指定了mGravity的话，将gravity变成-1 所谓左对齐模式，也就是在布局的时候的顺序是从左往右；
                mGravity = -1;
            }
        }
        a.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);//获取父容器测量的预设宽度
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);//获取父容器测量的模式
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);//获取父容器测量的预设高度
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);//获取父容器测量的模式
        // wrap_content
        int width = 0;//保存总的宽度
        // Example: with an inner width of 300 and children 120, 120 and 100 wide, the rows are 240
        // and 100 wide, so width becomes 240 and height is the two row heights added together.
        int height = 0;//保存总的高度

        int lineWidth = 0;//当前行的宽度
        int lineHeight = 0;//当前行的高度

        //获取子View的个数
        int cCount = getChildCount();
        //遍历每一个子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // A GONE child takes no space. If it is the last child, the open row is closed here,
            // because the continue skips the closing step at the end of the loop.
            if (child.getVisibility() == GONE) {
                if (i == cCount - 1) {
                    //最后一个子View不可见时，结算最后一行
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            //测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //获取子View的LayoutParams对象
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //得到子View占据的宽度（子View的宽度+两侧View的边距）=测量的宽和左右边距的和
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //得到子View占据的高度（子View的高度+上下View的边距）=测量的高和上下边距的和
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //当前行宽度加上子View宽度超过FlowLayout的可用宽度（测量宽度减去左右内边距）时换行
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                //求出最大的宽度
                width = Math.max(width, lineWidth);
                //累加此行的高度
                height += lineHeight;
                //换行后，新一行的宽度和高度从当前子View开始计算
                lineWidth = childWidth;
                // The new row starts with this child, so a child is never split, even when it
                // alone is wider than the inner width.
                lineHeight = childHeight;
            } else {//不换行，累加子view的宽度
                //累加行宽
                lineWidth = lineWidth + childWidth;
                //此行的高度和childHeight中最大值
                lineHeight = Math.max(lineHeight, childHeight);
            }

            //如果是最后一个子View,需要重新计算宽度和高度
            if (i == cCount - 1) {
                //取此行宽度和最大宽度中的较大者
                width = Math.max(lineWidth, width);
                //累加当前的行高
                height += lineHeight;
            }
        }

        //getPaddingLeft() + getPaddingRight()=padding的总和
        setMeasuredDimension(
                //宽度的预设模式为EXACTLY时，那么就取系统确定的宽度
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth :
                        //否则就取累加宽度和Padding的和
                        width + getPaddingLeft() + getPaddingRight(),
                //高度的预设模式为EXACTLY时，那么就取系统确定的高度
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight :
                        //否则就取累加高度和Padding的和
                        height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The lists are cleared because each layout pass rebuilds them from scratch; without this,
        // rows from earlier passes would be placed again.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // Wrapping here uses the laid-out width rather than the measure spec that onMeasure used,
        // so rows break the same way only when the two widths agree.
        int wid = getWidth();//获取ViewGroup的宽度
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();//获取子View的总数量
        //遍历所有的子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //如果preWidth+childWidth+两边边距大于 getWidth()-两边的paddingleft-paddingright 会换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > wid - getPaddingLeft() - getPaddingRight()) {
                //换行
                lineHeights.add(lineHeight);//保存这一行的高度
                // The row list itself is stored, not a copy, which is why a new list is created
                // below instead of clearing this one.
                lines.add(currentLine);//把这一行的存进去
                lineWidths.add(lineWidth);
                lineWidth = 0;//换行 开启新的一行
                // The new row's height starts from this child with its vertical margins, so the
                // max taken below leaves it unchanged.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<View>();
            }
            //累加行宽，超过可用宽度时换行
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);

        }
        //确保最后一行在循环跳出后也要加上
        lineHeights.add(lineHeight);//关键加上每一行的高度
        lineWidths.add(lineWidth);//保存每一行的总宽度
        // The open row is closed after the loop, so lines always holds at least one row, which is
        // empty when there are no visible children.
        lines.add(currentLine);//当前的子view 保存进lines集合

        int left = getPaddingLeft();
        int top = getPaddingTop();
        //得到总行数
        int lineNums = lines.size();
        // Rows are placed top down, and top advances by each row's height.
        for (int i = 0; i < lineNums; i++) {
            // 每一行
            currentLine = lines.get(i); //每一行的子view
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (mGravity) {
                case -1://左对齐
                    left = getPaddingLeft();
                    break;
                case 0://居中
                    // Example: width 400, left padding 10 and row width 300 give left = (400 -
                    // 300) / 2 + 10 = 60.
                    left = (wid - lineWidth) / 2 + getPaddingLeft();
                    break;
                // The row is reversed in the stored list, so the first child in order ends up at
                // the right edge.
                case 1://右对齐
                    // Example: width 400, right padding 10 and row width 300 give left = 400 -
                    // 300 - 10 = 90.
                    left = wid - lineWidth - getPaddingRight();
                    // 右对齐时倒序排列该行的子View
                    Collections.reverse(currentLine);
                    break;
            }
            //遍历当前行的子view
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits at the row's top plus its own top margin, so shorter children
                // are top-aligned within a taller row.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // The cursor advances by the child's full horizontal footprint, the same amount
                // summed into lineWidth, so the row ends at its start plus lineWidth.
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets margins set in XML reach the children, whose params onMeasure and onLayout cast to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params of other types so that the casts in measure and layout hold.
        return new MarginLayoutParams(p);
    }

}
