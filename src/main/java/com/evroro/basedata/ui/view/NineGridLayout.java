/*
 * Lays out up to nine media thumbnails in a grid of at most three rows, each row holding one, two
 * or three equal square cells, and shows a lone item at a fixed width and height instead.
 * setUrlList copies the media into mediaList. The first onLayout posts a refresh, and lists set
 * after that refresh at once. refresh rebuilds the children when the item count changes, then
 * updateLayoutParams sizes the view from the row sizes that computeCellSizes stores in cellSizes.
 * layoutChildren then positions each image, its label and any extra view through
 * computeCellBounds, and image loading and clicks are handed to the OnNinePictureListener.
 */
package com.evroro.basedata.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.square.Media;
import com.evroro.basedata.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class NineGridLayout extends ViewGroup {

    /**
     * onImageDisplay receives each laid-out ImageView with its media so the caller can load it,
     * and onImageClick reports a tapped cell together with the whole list.
     */
    public interface OnNinePictureListener {
        void onImageDisplay(int position, ImageView imageView, Media imageUrl);

        void onImageClick(int position, Media imageUrl, List<Media> mediaList, ImageView clickImageView);
    }

    /**
     * Gap in pixels between cells and between rows; the XML constructor reads it from the sapcing
     * attribute, defaulting to 3.
     */
    protected float spacing = 3;
    protected Context mContext;

    protected int oneImageWidth;

    /**
     * Grid width, set by setImageSize and the five-argument constructor; padding is subtracted
     * from it before cells are sized.
     */
    protected int layoutWidth;

    protected int oneImageHeight;

    /**
     * -1 means the layout is chosen from the media count capped at 9; any other value forces that
     * many cells whatever the list holds.
     */
    int fixedChildCount = -1;

    /**
     * When true and the list holds one item, the image is drawn FIT_XY with adjusted bounds
     * instead of center-cropped.
     */
    boolean adjustSingleImage;

    /**
     * One entry per row: index 0 is the square cell edge in pixels and index 1 the number of cells
     * in that row; a zero edge marks an unused row.
     */
    protected int[][] cellSizes = {{0, 0}, {0, 0}, {0, 0}};

    protected List<Media> mediaList = new ArrayList<>();


    /**
     * Views are cached by position and reused across refreshes, so rebuilding the children does
     * not create new views for positions already seen.
     */
    protected List<ImageView> imageViews = new ArrayList<>();
    protected List<TextView> textViews = new ArrayList<>();

    protected List<View> extraViews = new ArrayList<>();


    /**
     * Cleared by the first onLayout; until then setUrlList only stores the list and the posted
     * refresh builds the children.
     */
    protected boolean firstLayout = true;

    OnNinePictureListener onNinePictureListener;


    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        spacing = typedArray.getDimension(R.styleable.NineGridLayout_sapcing, 3);
        oneImageWidth = (int) typedArray.getDimension(R.styleable.NineGridLayout_oneImageWidth, 0);
        oneImageHeight = (int) typedArray.getDimension(R.styleable.NineGridLayout_oneImageHeight, 0);
        typedArray.recycle();
        init(context);
    }

    /**
     * Fixes the layout to totalNum cells and uses the single-image width as the grid width too.
     */
    public NineGridLayout(Context context, int oneImageWidth, int oneImageHeight, int spacing, int totalNum) {
        this(context, null);
        this.spacing = spacing;
        this.oneImageWidth = oneImageWidth;
        layoutWidth = oneImageWidth;
        this.oneImageHeight = oneImageHeight;
        fixedChildCount = totalNum;
    }

    protected void init(Context context) {
        this.mContext = context;
        // The list is still empty at construction, so the view starts hidden.
        if (getListSize(mediaList) == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Returns null for a position past the end, which displayImage treats as nothing to show.
     */
    protected Media getMedia(int position) {
        if (null != mediaList && position < mediaList.size()) {
            return mediaList.get(position);
        }
        return null;
    }

    /**
     * The width serves both as the single-image width and as the grid width; the values take
     * effect on the next refresh.
     */
    public void setImageSize(int width, int height, boolean singleImgFull) {
        oneImageHeight = height;
        oneImageWidth = width;
        layoutWidth = oneImageWidth;
        adjustSingleImage = singleImgFull;
    }

    /**
     * For example, with no fixed count and 12 media items, the nine-cell layout is used.
     */
    public void layoutByCount(int layoutWidth) {
        if (fixedChildCount == -1) {
            computeCellSizes(layoutWidth, Math.min(getListSize(mediaList), 9));
        } else {
            computeCellSizes(layoutWidth, fixedChildCount);
        }
    }

    public float getmSpacing() {
        return spacing;
    }

    public void setmSpacing(float spacing) {
        this.spacing = spacing;
    }

    /**
     * Half and third widths subtract one and two gaps before dividing, truncated to int; with
     * layoutWidth 300 and spacing 3 they are 148 and 98, so five items give a row of two 148-pixel
     * cells over a row of three 98-pixel cells. A length outside 1 to 9 leaves cellSizes as it
     * was.
     */
    public void computeCellSizes(int layoutWidth, int length) {
        int singleCellSize = (int) ((layoutWidth - (1 * spacing)) / 2f);
        int tripleCellSize = (int) ((layoutWidth - (2 * spacing)) / 3f);
        switch (length) {
            case 1:
                cellSizes[0][0] = layoutWidth;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 1;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 2:
                cellSizes[0][0] = singleCellSize;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 3:
                cellSizes[0][0] = tripleCellSize;
                cellSizes[1][0] = 0;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 0;
                cellSizes[2][1] = 0;
                break;
            case 4:
                cellSizes[0][0] = singleCellSize;
                cellSizes[1][0] = singleCellSize;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 2;
                cellSizes[2][1] = 0;
                break;
            // Five and eight put the two-cell row first; seven puts two two-cell rows above one
            // three-cell row.
            case 5:
                cellSizes[0][0] = singleCellSize;
                cellSizes[1][0] = tripleCellSize;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 0;
                break;
            case 6:
                cellSizes[0][0] = tripleCellSize;
                cellSizes[1][0] = tripleCellSize;
                cellSizes[2][0] = 0;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 0;
                break;
            case 7:
                cellSizes[0][0] = singleCellSize;
                cellSizes[1][0] = singleCellSize;
                cellSizes[2][0] = tripleCellSize;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 2;
                cellSizes[2][1] = 3;
                break;
            case 8:
                cellSizes[0][0] = singleCellSize;
                cellSizes[1][0] = tripleCellSize;
                cellSizes[2][0] = tripleCellSize;

                cellSizes[0][1] = 2;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 3;
                break;
            case 9:
                cellSizes[0][0] = tripleCellSize;
                cellSizes[1][0] = tripleCellSize;
                cellSizes[2][0] = tripleCellSize;

                cellSizes[0][1] = 3;
                cellSizes[1][1] = 3;
                cellSizes[2][1] = 3;
                break;
        }
    }

    /**
     * An empty or null list hides the view and keeps the previous items in mediaList.
     */
    public void setUrlList(List<Media> urlList) {
        if (getListSize(urlList) == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        mediaList.clear();
        mediaList.addAll(urlList);
        // Before the first layout, the refresh posted by onLayout picks up the list.
        if (!firstLayout) {
            refresh();
        }
    }

    public void notifyDataSetChanged() {
        // The TimerTask serves only as a Runnable; post runs refresh later on the UI thread
        // instead of inside the current layout pass.
        post(new TimerTask() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    protected void refresh() {
        // Each item owns getSumChildCount children, so dividing gives the number of items
        // currently shown; a subclass returning extra views must raise getSumChildCount to match
        // for this to count items.
        int columnCount = getChildCount() / getSumChildCount();
        int newColumnCount = getListSize(mediaList);
        if (newColumnCount == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        if (newColumnCount > 9) {
            newColumnCount = 9;
        }

        // Children are rebuilt only when the item count changes; otherwise the existing views stay
        // and are just re-laid out, with new media bound by displayImage.
        if (columnCount != newColumnCount) {
            removeAllViews();

            for (int i = 0; i < newColumnCount; i++) {
                ImageView imageView = getImageView(i);
                TextView textView = getTextView(i);
                View extraView = getExtraView(i);
                // Added first, the extra view is drawn beneath the image and label.
                if (null != extraView) {
                    addView(extraView, generateDefaultLayoutParams());
                }
                addView(imageView, generateDefaultLayoutParams());
                addView(textView, generateDefaultLayoutParams());
            }
        }

        // Sizing must come first because layoutChildren reads the cellSizes that
        // updateLayoutParams fills through layoutByCount.
        updateLayoutParams();
        layoutChildren();
    }

    protected int getSumChildCount() {
        return 2;
    }

    protected View getExtraView(int position) {
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The first pass defers refresh to a posted task; later passes do nothing here, as
        // children are positioned by refresh itself.
        if (firstLayout) {
            notifyDataSetChanged();
            firstLayout = false;
        }
    }

    protected void updateLayoutParams() {
        // Grid height is the sum of the used row edges plus one gap between each pair of rows;
        // five items at width 300 and spacing 3 give 148 + 98 + 3 = 249. An empty list gives
        // height 0 at layoutWidth.
        int sumWidth = (layoutWidth - getPaddingLeft() - getPaddingRight());
        int newHeight;
        int newWidth;
        newWidth = layoutWidth;
        newHeight = 0;
        if (null != mediaList && mediaList.size() > 0) {
            layoutByCount(sumWidth);
            if (getListSize(mediaList) > 1) {
                // Counts rows with a nonzero edge; the gaps are one fewer than the rows.
                int row = ((cellSizes[0][0] == 0) ? 0 : 1) + ((cellSizes[1][0] == 0) ? 0 : 1) + ((cellSizes[2][0] == 0) ? 0 : 1);
                row = row - 1;
                if (row < 0)
                    row = 0;
                newHeight = (int) (cellSizes[0][0] + cellSizes[1][0] + cellSizes[2][0] + row * spacing);//强制正方形
            } else {
                // A single item takes the fixed single-image size instead of a grid square.
                newHeight = oneImageHeight;
                newWidth = oneImageWidth;
            }
        }
        // getLayoutParams must not return null here, so the view needs to have been added to a
        // parent with params.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = newHeight;
        params.width = newWidth;
        setLayoutParams(params);
    }

    protected void layoutChildren() {
        int mColumnCount = getChildCount() / getSumChildCount();
        // One item uses the fixed single-image frame; more items go through the cell table.
        if (mColumnCount == 1) {
            layoutSingleImage(getImageView(0), 0, getMedia(0));
        } else {
            for (int i = 0; i < mColumnCount; i++) {
                layoutGridImage(getImageView(i), i, getMedia(i));
            }
        }
    }

    /**
     * Click listeners capture the position when the view is created, and the cache keeps that view
     * at the same position.
     */
    protected ImageView getImageView(final int position) {
        if (position < imageViews.size()) return imageViews.get(position);
        ImageView imageView = newImageView();
        imageViews.add(imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a list that shrank after this view was created.
                if (position < mediaList.size()) {
                    notifyPictureClick(position, getMedia(position), mediaList, (ImageView) v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes long presses, so releasing one does not also fire a
                // click.
                return true;
            }
        });
        return imageView;
    }

    protected ImageView newImageView() {
        return new ImageView(getContext());
    }

    protected TextView getTextView(int position) {
        if (position < textViews.size()) return textViews.get(position);
        // Labels are 12sp white text on a translucent dark background; displayImage hides them
        // when the position has media.
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0x3f000000);
        textView.setIncludeFontPadding(false);
        textView.setPadding(0, DisplayUtils.dip2px(6), 0, 0);
        textView.setGravity(Gravity.CENTER);
        textViews.add(textView);
        return textView;
    }


    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    //只有一张图片时按固定宽高布局
    protected void layoutSingleImage(ImageView imageView, int i, Media mediaUrl) {
        int imgW = oneImageWidth;
        int imgH = oneImageHeight;
        View extraView = getExtraView(i);
        if (null != extraView) {
            // The extra view reaches one gap beyond the image on the right and bottom.
            extraView.layout(0, 0, (int) (imgW + spacing), (int) (imgH + spacing));
        }

        imageView.layout(0, 0, imgW, imgH);
        layoutTextView(getTextView(i), 0, 0, imgW, imgH);

        displayImage(i, imageView, mediaUrl);
    }

    protected void layoutGridImage(ImageView imageView, int i, Media mediaUrl) {
        int[] position = computeCellBounds(i);
        int l = position[0];
        int t = position[1];
        int r = position[2];
        int b = position[3];
        View extraView = getExtraView(i);
        if (null != extraView) {
            extraView.layout(l, t, (int) (r + spacing), (int) (b + spacing));
        }

        imageView.layout(l, t, r, b);
        layoutTextView(getTextView(i), l, t, r, b);
        displayImage(i, imageView, mediaUrl);
    }

    protected void layoutTextView(TextView textView, int i, int t, int r, int b) {
        // Pins the label to the top-right corner of the cell, 42 dp wide and 25 dp tall.
        textView.layout(r - DisplayUtils.dip2px(42), t, r, t + DisplayUtils.dip2px(25));
    }

    /**
     * Walks the rows in order, and only the row that owns the position writes its bounds; t stays
     * 0 through the first row, so b3 is the second row's top and b4 the third's. For five items at
     * width 300 and spacing 3, position 3 is the second cell of row two: left 98 + 3 = 101, right
     * 199, top 148 + 3 = 151, bottom 249.
     */
    protected int[] computeCellBounds(int position) {
        int l_1 = cellSizes[0][0];
        int l_2 = cellSizes[1][0];
        int l_3 = cellSizes[2][0];


        int c_1 = cellSizes[0][1];
        int c_2 = cellSizes[1][1];
        int c_3 = cellSizes[2][1];
        int l, t, r, b;

        l = t = r = b = 0;
        switch (c_1) {
            case 3:
                if (position == 0) {
                    l = l;
                    r = l_1 + l;
                    t = t;
                    b = l_1 + t;
                } else if (position == 1) {
                    l = (int) (l + l_1 + spacing);
                    r = l + l_1;
                    t = t;
                    b = l_1 + t;
                } else if (position == 2) {
                    l = (int) (l + l_1 * 2 + spacing * 2);
                    r = l + l_1;
                    t = t;
                    b = l_1 + t;
                }
                break;
            case 2:
                if (position == 0) {
                    l = l;
                    r = l_1 + l;
                    t = t;
                    b = l_1 + t;
                } else if (position == 1) {
                    l = (int) (l + l_1 + spacing);
                    r = l + l_1;
                    t = t;
                    b = l_1 + t;
                }
                break;
            case 1:
                l = l;
                r = l_1 + l;
                t = t;
                b = l_1 + t;
                break;
        }
        float b3 = l_1 + spacing + t;
        switch (c_2) {
            case 3:
                if (position == 0 + c_1) {
                    l = l;
                    r = l_2 + l;
                    t = (int) b3;
                    b = l_2 + t;
                } else if (position == 1 + c_1) {
                    l = (int) (l + l_2 + spacing);
                    r = l + l_2;
                    t = (int) b3;
                    b = l_2 + t;
                } else if (position == 2 + c_1) {
                    l = (int) (l + l_2 * 2 + spacing * 2);
                    r = l + l_2;
                    t = (int) b3;
                    b = l_2 + t;
                }
                break;
            case 2:
                // A two-cell second row only follows a two-cell first row, so its positions are
                // always 2 and 3.
                if (position == 2) {
                    l = l;
                    r = l_2 + l;
                    t = (int) b3;
                    b = l_2 + t;
                } else if (position == 3) {
                    l = (int) (l + l_2 + spacing);
                    r = l + l_2;
                    t = (int) b3;
                    b = l_2 + t;
                }
                break;
        }

        // Each part is truncated separately, so a fractional spacing can move the third row by a
        // pixel.
        float b4 = (int) b3 + (int) (l_2 + spacing);
        switch (c_3) {
            case 3:
                if (position == 0 + c_1 + c_2) {
                    l = l;
                    r = l_3 + l;
                    t = (int) b4;
                    b = l_3 + t;
                } else if (position == 1 + c_1 + c_2) {
                    l = (int) (l + l_3 + spacing);
                    r = l + l_3;
                    t = (int) b4;
                    b = l_3 + t;
                } else if (position == 2 + c_1 + c_2) {
                    l = (int) (l + l_3 * 2 + spacing * 2);
                    r = l + l_3;
                    t = (int) b4;
                    b = l_3 + t;
                }
                break;
        }

        return new int[]{l, t, r, b};
    }

    protected int getListSize(List<?> list) {
        if (null == list || list.size() == 0) return 0;
        return list.size();
    }

    protected void displayImage(int position, final ImageView imageView, final Media mediaUrl) {
        if (null != onNinePictureListener) {
            // The scale type is set on every call because cached views move between single and
            // grid layouts.
            if (getListSize(mediaList) == 1 && adjustSingleImage) {
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (mediaUrl != null) {
                // The label for this position was created by getTextView in layoutTextView just
                // before, so the lookup finds it.
                textViews.get(position).setVisibility(GONE);
                onNinePictureListener.onImageDisplay(position, imageView, mediaUrl);
            }
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    protected void notifyPictureClick(int position, Media url, List<Media> mediaList, ImageView clickImageView) {
        if (null != onNinePictureListener) {
            onNinePictureListener.onImageClick(position, url, mediaList, clickImageView);
        }
    }

    public OnNinePictureListener getOnNinePictureListener() {
        return onNinePictureListener;
    }

    public void setOnNinePictureListener(OnNinePictureListener onNinePictureListener) {
        this.onNinePictureListener = onNinePictureListener;
    }
}
