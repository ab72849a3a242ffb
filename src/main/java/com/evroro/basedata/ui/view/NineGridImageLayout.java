/*
 * Lays out up to nine media thumbnails in a grid of at most three rows. It builds on the
 * NineGridLayout base, which holds the media list, the spacing and the shared cellSizes table.
 * computeCellSizes fills cellSizes with each row's cell side and cell count for a given image
 * count. updateLayoutParams reads that table to size the whole view, and computeCellBounds reads
 * it to place each cell by index. Image views get a 6 dp corner radius, each label is pinned to
 * the top-right of its cell, and label and overlay views are cached in the base lists so later
 * calls reuse them by position.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.ui.view.RoundImageView;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.DisplayUtils;

/**
 * Each cellSizes row is read as {square cell side in px, cells in that row}, top row first, and a
 * zero count marks an unused row.
 */
public class NineGridImageLayout extends NineGridLayout {

    public NineGridImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridImageLayout(Context context) {
        super(context);
    }

    public NineGridImageLayout(Context context, int mode, int oneImageWidth, int oneImageHeight, int gap) {
        super(context, mode, oneImageWidth, oneImageHeight, gap);
    }

    @Override
    protected int getSumChildCount() {
        return 3;
    }

    /**
     * 用于决定宽高
     */
    @Override
    protected void updateLayoutParams() {
        // widthSize is the content width inside the horizontal padding. Width defaults to the full
        // layoutWidth, and height stays 0 when there is no media, which collapses the view.
        int widthSize = layoutWidth - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int width = layoutWidth;
        if (mediaList != null && mediaList.size() > 0) {
            // cellSizes must hold the values for the current count by the time this returns, since
            // every line below reads it.
            layoutByCount(widthSize);
            int imageListSize = getListSize(mediaList);
            if (imageListSize > 1) {
                // textPaddingFix counts the gaps between rows: the number of non-empty rows minus
                // one, clamped at zero.
                int textPaddingFix = 0;
                if (cellSizes[0][0] != 0) {
                    textPaddingFix++;
                }
                if (cellSizes[1][0] != 0) {
                    textPaddingFix++;
                }
                if (cellSizes[2][0] != 0) {
                    textPaddingFix++;
                }
                textPaddingFix--;
                if (textPaddingFix < 0) {
                    textPaddingFix = 0;
                }
                // Four images use three-column cells in a 2x2 grid, so the width shrinks to two
                // cells plus one gap; e.g. widthSize 320 and spacing 10 give (320-20)/3*2+10 =
                // 210.
                if (imageListSize == 4) {
                    width = (int) (spacing + (widthSize - spacing * 2) / 3 * 2);
                }
                // Row sides plus the gaps between rows; e.g. nine images with 100 px cells and
                // spacing 10 give 100*3 + 2*10 = 320.
                height = (int) (cellSizes[0][0] + cellSizes[1][0] + cellSizes[2][0]
                        + (textPaddingFix) * spacing);
            } else {
                // A single image ignores the grid and uses the fixed one-image size from the base
                // class.
                height = oneImageHeight;
                width = oneImageWidth;
            }
        }

        // The view must already have layout params here, since a null value would throw on the
        // next line.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public void computeCellSizes(int widthSize, int imageCount) {
        // oneWidth splits the width into two columns with one gap, and threeWidth into three
        // columns with two gaps, both truncated to int; e.g. 320 and 10 give 155 and 100.
        int oneWidth = (int) ((widthSize - 1 * spacing) / 2);
        int threeWidth = (int) ((widthSize - 2 * spacing) / 3);
        // Counts outside 1 to 9 fall through to default and leave the table exactly as it was.
        switch (imageCount) {
            case 1:
                // One image gets a single cell spanning the full content width.
                cellSizes[0][0] = widthSize;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 1;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 2:
                cellSizes[0][0] = oneWidth;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 3:
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 4:
                // Four images form two rows of two but keep the three-column cell size.
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 2;
                cellSizes[2][1] = 0;
                break;
            case 5:
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 2;
                cellSizes[2][1] = 0;
                break;
            case 6:
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 0;
                break;
            case 7:
                // Seven to nine images fill two full rows and put the remainder in the third.
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = threeWidth;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 1;
                break;
            case 8:
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = threeWidth;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 2;
                break;
            case 9:
                cellSizes[0][0] = threeWidth;
                cellSizes[1][0] = threeWidth;
                cellSizes[2][0] = threeWidth;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 3;
                break;
            default:
                break;
        }
    }

    /**
     * 返回第 position 个格子的 left, top, right, bottom
     */
    @Override
    protected int[] computeCellBounds(int position) {
        // Positions are numbered row by row: row one holds 0 to timesSecond-1, row two starts at
        // timesSecond, and row three at timesSecond+timesThird. The three switches run in turn,
        // and each overwrites the bounds only when the position falls in its row, so a position
        // matched by none returns all zeros.
        int left = 0, right = 0, top = 0, bottom = 0;
        int lineCapacitySecond = cellSizes[0][0];
        int lineCapacityThird = cellSizes[1][0];
        int lineCapacityFour = cellSizes[2][0];
        int timesSecond = cellSizes[0][1];
        int timesThird = cellSizes[1][1];
        int timesFourth = cellSizes[2][1];

        switch (timesSecond) {
            // With a one-cell row, every position gets the same full-size square at the origin.
            case 1:
                left = 0;
                right = lineCapacitySecond + left;
                top = 0;
                bottom = lineCapacitySecond + top;
                break;
            case 2:
                switch (position) {
                    case 0:
                        left = 0;
                        right = lineCapacitySecond + left;
                        top = 0;
                        bottom = lineCapacitySecond + top;
                        break;
                    case 1:
                        left = (int) (lineCapacitySecond + spacing);
                        right = left + lineCapacitySecond;
                        top = 0;
                        bottom = lineCapacitySecond + top;
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (position) {
                    case 0:
                        left = 0;
                        right = lineCapacitySecond + left;
                        top = 0;
                        bottom = lineCapacitySecond + top;
                        break;
                    case 1:
                        left = (int) (lineCapacitySecond + spacing * 1.0f);
                        right = left + lineCapacitySecond;
                        top = 0;
                        bottom = lineCapacitySecond + top;
                        break;
                    case 2:
                        left = (int) (lineCapacitySecond * 2 + spacing * 2.0f);
                        right = left + lineCapacitySecond;
                        top = 0;
                        bottom = lineCapacitySecond + top;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // Row two starts one cell plus one gap below the top; e.g. with five images, 100 px cells
        // and spacing 10, position 3 gets (0,110,100,210) and position 4 gets (110,110,210,210).
        int secondTop = (int) (lineCapacitySecond + spacing);
        switch (timesThird) {
            case 2:
                if (position == timesSecond) {
                    left = 0;
                    right = lineCapacityThird + left;
                    top = secondTop;
                    bottom = top + lineCapacityThird;
                } else if (position == timesSecond + 1) {
                    left = (int) (1.0F * lineCapacityThird + spacing);
                    right = left + lineCapacityThird;
                    top = secondTop;
                    bottom = top + lineCapacityThird;
                }
                break;
            case 3:
                if (position == timesSecond) {
                    left = 0;
                    right = lineCapacityThird + left;
                    top = secondTop;
                    bottom = top + lineCapacityThird;
                } else if (position == timesSecond + 1) {
                    left = (int) (lineCapacityThird + spacing * 1.0f);
                    right = left + lineCapacityThird;
                    top = secondTop;
                    bottom = top + lineCapacityThird;
                } else if (position == timesSecond + 2) {
                    left = (int) (lineCapacityThird * 2 + spacing * 2.0f);
                    right = left + lineCapacityThird;
                    top = secondTop;
                    bottom = top + lineCapacityThird;
                }
                break;
            default:
                break;
        }
        // Row three starts after row two and its gap, at 220 in that example. It is computed even
        // when row two is empty, but it is only used when timesFourth is non-zero.
        int thirdTop = secondTop + (int) (lineCapacityThird + spacing);

        switch (timesFourth) {
            case 1:
            case 2:
            case 3:
                // The three counts share one branch, and the column is chosen by the offset from
                // the row's first position.
                if (position == timesSecond + timesThird) {
                    left = 0;
                    right = lineCapacityFour + left;
                    top = thirdTop;
                    bottom = top + lineCapacityFour;
                } else if (position == timesSecond + timesThird + 1) {
                    left = (int) (lineCapacityFour + spacing * 1.0f);
                    right = left + lineCapacityFour;
                    top = thirdTop;
                    bottom = top + lineCapacityFour;
                } else if (position == timesSecond + timesThird + 2) {
                    left = (int) (lineCapacityFour * 2 + spacing * 2.0f);
                    right = left + lineCapacityFour;
                    top = thirdTop;
                    bottom = top + lineCapacityFour;
                }
                break;
            default:
                break;
        }
        return new int[]{left, top, right, bottom};
    }

    @Override
    protected ImageView newImageView() {
        // Each thumbnail is a RoundImageView with a 6 dp corner radius.
        RoundImageView imageView = new RoundImageView(getContext());
        imageView.setRadiusDp(6);
        return imageView;
    }

    @Override
    protected TextView getTextView(int position) {
        // Labels are cached by position. A new one is appended to the end, so it sits at index
        // position only when positions are requested in order with none skipped.
        if (position < textViews.size()) {
            return textViews.get(position);
        } else {
            ShapeTextView textView = new ShapeTextView(getContext());
            textView.setTextSize(10.0f);
            textView.setTextColor(0xFFFFFFFF);
            // Translucent dark background whose radii are 6 dp, converted to pixels, only at the
            // third and fourth entries of the radii array.
            textView.setShapeBackground(0x6f000000, new float[]{0,0,DisplayUtils.dip2px(6.0F),DisplayUtils.dip2px(6.0F),0,0,0,0});
            textView.setIncludeFontPadding(false);
            // The 5 dp top padding, together with font padding turned off, shifts the centered
            // text down inside the label.
            textView.setPadding(0,DisplayUtils.dip2px(5.0F),0,0);
            textView.setGravity(Gravity.CENTER);
            textViews.add(textView);
            return textView;
        }
    }

    @Override
    protected View getExtraView(int position) {
        // Overlay views are cached and appended the same way as labels.
        if (position < extraViews.size()) {
            return extraViews.get(position);
        } else {
            View view = new View(getContext());
            // Because it is clickable, the overlay handles touches that land on it instead of
            // letting them through.
            view.setClickable(true);
            extraViews.add(view);
            return view;
        }
    }

    @Override
    protected void layoutTextView(TextView textView,int l,int t,int r,int b) {
        // The label is a fixed 32x20 dp box pinned to the cell's top-right corner; l and b are
        // ignored.
        textView.layout(r- DisplayUtils.dip2px(32.0F),t,r,t+DisplayUtils.dip2px(20.0F));
    }
}
