/*
 * Drives the board's tool row of pen, eraser, color, undo, redo and clear buttons. Each tool icon
 * carries three view tags: an active image, an inactive image and a Boolean active flag. activate
 * and deactivate swap images only when that flag changes. Pen and eraser taps switch the board's
 * tool, light their own icon, dim the others and open a new size panel, while the color tap opens
 * a color panel once the palette is ready. The board must be set before init runs, since init
 * reads its stroke color; attachTo sets it before attaching.
 */
package com.xj.talkchatroom.game.board.manager;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

public class PaintToolbar extends BoardPanel {
    ShapeTextView colorFlag;
    View colorContainer;
    ImageView colorIcon;
    ImageView strokeIcon;
    ImageView eraserIcon;
    ImageView redoIcon;
    ImageView undoIcon;
    ImageView clearIcon;


    @Override
    public Integer getLayoutRes() {
        return R.layout.voice_draw_paint_game_merge_board_tools;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * In the tags set here, tag2 holds the highlighted image and tag3 the dimmed one. The color
     * icon gets no Boolean flag; applyColorIcon and restoreColorIcon switch it instead.
     */
    @Override
    public void init(Bundle bundle) {
        this.colorFlag = (ShapeTextView) findViewById(R.id.iv_color_flag);
        this.undoIcon = (ImageView) findViewById(R.id.undo_icon);
        this.redoIcon = (ImageView) findViewById(R.id.rever_icon);
        this.colorContainer = findViewById(R.id.fl_paint_color);
        this.colorIcon = (ImageView) findViewById(R.id.iv_paint_color);
        this.strokeIcon = (ImageView) findViewById(R.id.iv_paint_stroke);
        this.eraserIcon = (ImageView) findViewById(R.id.iv_paint_eraser);
        this.clearIcon = (ImageView) findViewById(R.id.iv_board_clear);
        this.strokeIcon.setTag(R.id.id_key_tag2, R.mipmap.yxz_hb_hb_icon);
        this.strokeIcon.setTag(R.id.id_key_tag3, R.mipmap.yxz_hb_hbh_icon);
        // Starting as false lets the activateStroke call at the end of init go through and show
        // the highlighted pen.
        this.strokeIcon.setTag(R.id.id_key_tag, Boolean.FALSE);
        this.eraserIcon.setTag(R.id.id_key_tag2, R.mipmap.yxz_hb_xpc_icon);
        this.eraserIcon.setTag(R.id.id_key_tag3, R.mipmap.yxz_hb_xpch_icon);
        this.eraserIcon.setTag(R.id.id_key_tag, Boolean.FALSE);
        this.colorIcon.setTag(R.id.id_key_tag2, R.mipmap.yxz_hb_ys_icon);
        this.colorIcon.setTag(R.id.id_key_tag3, R.mipmap.yxz_hb_ysh_icon);
        this.strokeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaintToolbar.this.openStrokePanel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.eraserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the color icon and the pen before opening the eraser row, so only the
                // eraser looks selected.
                PaintToolbar.this.restoreColorIcon();
                PaintToolbar.this.deactivateStroke();
                PaintToolbar.this.showEraserSelector();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Undo and redo use OnNoDoubleClickListener instead of a plain click listener and don't
        // report to the click tracker.
        this.redoIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                PaintToolbar.this.board.redo();
            }
        });
        this.undoIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                PaintToolbar.this.board.undo();
            }
        });

        this.colorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both size tools are dimmed here; showColorPanel highlights the color icon later.
                PaintToolbar.this.deactivateStroke();
                PaintToolbar.this.deactivateEraser();
                PaintToolbar.this.showColorPicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View.OnClickListener clearListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaintToolbar.this.clearBoard();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        this.clearIcon.setOnClickListener(clearListener);

        // The flag starts with the board's current stroke color, and the pen starts highlighted.
        setFlagColor(this.board.getStrokeColor());
        activateStroke();
    }


    /**
     * Same order as the eraser tap: dim the color icon and the other tool, then switch tools and
     * open the row.
     */
    public void openStrokePanel() {
        restoreColorIcon();
        deactivateEraser();
        showStyleSelector();
    }
    public void clearBoard(){
        this.board.clearDisplay();
    }


    public void setFlagColor(int color) {
        if (this.colorFlag != null) {
            this.colorFlag.setShapeBackground(color);
        }
    }

    /**
     * Updates the color at once, then grows the flag from its center over 200 ms.
     */
    public void animateFlagColor(int color) {
        if (this.colorFlag == null) {
            return;
        }
        setFlagColor(color);
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(200);
        this.colorFlag.startAnimation(anim);
    }

    /**
     * Creates a new BrushStylePanel on each tap and gives it the board. The current pen width,
     * cast to int, marks a swatch only when it equals an entry of the stroke table.
     */
    private void showStyleSelector() {
        this.board.usePen();
        activateStroke();
        BrushStylePanel stylePanel = (BrushStylePanel) BaseDrawPopDelegateWithOwner.createDelegate(this, BrushStylePanel.class);
        stylePanel.attachTo(contentLayout, this.board);
        stylePanel.selectSizes(getPopController().getStrokeSizes(),(int) this.board.getPenWidth());
    }

    /**
     * Mirrors showStyleSelector, but with the eraser tool, the eraser size table and a
     * BrushSizePanel.
     */
    private void showEraserSelector() {
        this.board.useEraser();
        activateEraser();
        BrushSizePanel eraserPanel = (BrushSizePanel) BaseDrawPopDelegateWithOwner.createDelegate(this, BrushSizePanel.class);
        eraserPanel.attachTo(contentLayout, this.board);
        eraserPanel.selectSizes(getPopController().getEraserSizes(),(int) this.board.getEraserWidth());
    }

    /**
     * Defers opening the panel until the pop controller reports that colors are ready.
     */
    private void showColorPicker() {


        getPopController().runWhenColorsReady(new Runnable() {
            @Override
            public void run() {
                showColorPanel();
            }
        });


    }

    /**
     * The board goes back to the pen. A chosen color animates into the flag, and the board's
     * current stroke color is passed so the panel can mark it.
     */
    private void showColorPanel() {
        this.board.usePen();

        applyColorIcon();
        PaintColorPopDelegate colorPanel = (PaintColorPopDelegate) BaseDrawPopDelegateWithOwner.createDelegate(this, PaintColorPopDelegate.class);
        colorPanel.setColorListener(new PaintColorPopDelegate.ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                PaintToolbar.this.animateFlagColor(color);
            }
        });
        colorPanel.attachTo(this.contentLayout, this.board);
        colorPanel.showColors(getPopController().getColors(), this.board.getStrokeColor());
    }


    private void activateEraser() {
        activate(this.eraserIcon, 200);
    }

    private void deactivateEraser() {
        deactivate(this.eraserIcon, 200);
    }

    private void deactivateStroke() {
        deactivate(this.strokeIcon, 200);
    }

    private void activateStroke() {
        activate(this.strokeIcon, 200);
    }

    /**
     * Shows the highlighted color image and pops it up from 30 percent size. The flag gets a 100
     * ms grow animation set with setAnimation rather than started directly.
     */
    private void applyColorIcon() {
        Object obj = this.colorIcon.getTag(R.id.id_key_tag2);
        if ((this.colorIcon instanceof ImageView) && obj != null && (obj instanceof Integer)) {
            this.colorIcon.setImageResource(((Integer) obj).intValue());
            ScaleAnimation anim = new ScaleAnimation(0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(200);
            this.colorIcon.startAnimation(anim);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(100);
            this.colorFlag.setAnimation(scaleAnimation);
        }
    }

    private void restoreColorIcon() {
        Object obj = this.colorIcon.getTag(R.id.id_key_tag3);
        if ((this.colorIcon instanceof ImageView) && obj != null && (obj instanceof Integer)) {
            this.colorIcon.setImageResource(((Integer) obj).intValue());
        }
    }


    /**
     * Returns early when the flag is already true, so a repeated call changes nothing; a missing
     * flag counts as inactive. A missing or non-Integer image tag still sets the flag but leaves
     * the image unchanged.
     */
    public void activate(View view, int animTime) {
        Object obj = view.getTag(R.id.id_key_tag);
        if (obj != null && (obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
            return;
        }
        view.setTag(R.id.id_key_tag, Boolean.valueOf(true));
        Object obj2 = view.getTag(R.id.id_key_tag2);
        if ((view instanceof ImageView) && obj2 != null && (obj2 instanceof Integer)) {
            ((ImageView) view).setImageResource(((Integer) obj2).intValue());
        }
    }

    /**
     * Reverse of activate: skips when the flag is already false, treats a missing flag as active,
     * then shows the tag3 image.
     */
    public void deactivate(View view, int animTime) {
        Object obj = view.getTag(R.id.id_key_tag);
        if (obj != null && (obj instanceof Boolean) && !((Boolean) obj).booleanValue()) {
            return;
        }
        view.setTag(R.id.id_key_tag, Boolean.valueOf(false));
        Object obj2 = view.getTag(R.id.id_key_tag3);
        if ((view instanceof ImageView) && obj2 != null && (obj2 instanceof Integer)) {
            ((ImageView) view).setImageResource(((Integer) obj2).intValue());
        }
    }





}
