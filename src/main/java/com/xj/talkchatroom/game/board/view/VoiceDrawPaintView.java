/*
 * Keeps the board's strokes in an off-screen ARGB bitmap and paints that bitmap into the view,
 * scaled to fit and clipped to rounded corners, with a pen or eraser image drawn at the last touch
 * point. In draw mode, local touches draw through paintShape onto the buffer and are reported as
 * down, move and up to a TouchListener. Strokes received as PaintPacks go through enqueuePack,
 * which splits them into per-point CoordinatePacks in a queue. processNextCoordinate then replays
 * that queue one point per step, posting each later step to the view's queue 12 ms apart, and
 * moves whole strokes between paintPacks and undoStack for revert and undo packs. The processing
 * flag keeps a single replay chain alive, and cancelPending ends it.
 */
package com.xj.talkchatroom.game.board.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.demo.base.rx.RxUtils;
import com.xj.talkchatroom.game.board.manager.old_board.brush.BaseBrush;
import com.xj.talkchatroom.game.board.manager.old_board.brush.PathBrush;
import com.xj.talkchatroom.game.board.manager.old_board.bean.CoordinatePack;
import com.xj.talkchatroom.game.board.manager.old_board.bean.PaintPack;
import com.xj.talkchatroom.game.board.manager.old_board.callback.TouchListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class VoiceDrawPaintView extends View {
    /**
     * Draws into bufferBitmap; createBuffer replaces both together.
     */
    protected Canvas bufferCanvas;
    // 缓存bitmap
    protected Bitmap bufferBitmap;
    protected float mLastX;
    protected float mLastY;
    /**
     * Where onDraw places the pen or eraser image; set by local touches and by replayed
     * coordinates.
     */
    protected float touchX;//当前点击的位置
    protected float touchY;
    protected BaseBrush paintShape;//当前正在画的图形
    /**
     * When true, local touches draw and the cursor follows paintShape; when false, touches fall
     * through to View and the cursor follows currentShape.
     */
    protected boolean drawMode;//是否处于可画图模式
    /**
     * The cursor image is shown only while this is true.
     */
    protected boolean drawing;//是否正在绘制
    TouchListener pathListener;
    /**
     * Created once and reposted on each call, so only the last scheduled stop runs.
     */
    Runnable stopRunnable;
    DrawFilter drawFilter;
    /**
     * Brush for replayed coordinates; a new one starts at every start coordinate.
     */
    BaseBrush currentShape;

    Paint paint;
    String TAG = "DrawPaintView";
    /**
     * Stays 0 until the first onDraw sets it to 6 dp.
     */
    int cornerRadius = 0;
    /**
     * SRC_IN keeps the buffer only where the destination already has alpha, which the rounded
     * rectangle drawn just before supplies.
     */
    PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    float unusedOffset = 0.0f;
    /**
     * Ordered history of drawn packs; undo, redo and redraw work from it, and addPack drops a pack
     * whose id equals the last stored one.
     */
    List<PaintPack> paintPacks = new LinkedList<>();
    /**
     * Each entry is one stroke taken by undoStroke, stored newest pack first.
     */
    LinkedList<List<PaintPack>> undoStack = new LinkedList<>();
    /**
     * FIFO of points waiting to be replayed; a pack without points enters as one empty coordinate
     * that only carries the pack.
     */
    LinkedList<CoordinatePack> pendingCoordinates = new LinkedList<>();
    protected Bitmap penBitmap;//笔
    protected Bitmap penEraserBitmap;//橡皮
    /**
     * One reused instance, so removeCallbacks in cancelPending can find the posted step.
     */
    Runnable nextRunnable;
    /**
     * Cached factor from the sender's display size to the buffer size.
     */
    float displayScale = 1.0f;
    /**
     * True while a replay step is pending; processIfIdle starts a chain only when this is false.
     */
    boolean processing;
    /**
     * True while a replayed pen or eraser stroke is in progress, which stops the delayed stop from
     * hiding the cursor; any local touch clears both.
     */
    protected boolean curving;
    protected boolean wiping;
    /**
     * Display size last used by computeScale; createBuffer sets lastDisplayX to NaN, which equals
     * nothing, so the next call recomputes.
     */
    float lastDisplayX;
    float lastDisplayY;
    /**
     * Brush for redrawing stored packs; kept between packs so a stroke split over several packs
     * continues one path.
     */
    BaseBrush curveShape;


    public VoiceDrawPaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceDrawPaintView(Context context) {
        this(context, null);
    }

    public TouchListener getOnDrawPaintPathListener() {
        return pathListener;
    }

    public void setOnDrawPaintPathListener(TouchListener onDrawPaintPathListener) {
        this.pathListener = onDrawPaintPathListener;
    }

    public VoiceDrawPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders this view on a software layer, where onDraw composites with an xfermode and a
        // draw filter.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    public Canvas getBufferCanvas() {
        return bufferCanvas;
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setPaintShape(BaseBrush paintShape) {
        this.paintShape = paintShape;
    }

    public BaseBrush getPaintShape() {
        return paintShape;
    }

    public Bitmap getBufferBitmap() {
        return bufferBitmap;
    }

    /**
     * Returns a new bitmap of the buffer's size and config with the buffer drawn over white, so
     * erased, transparent areas come out white; null if no buffer exists.
     */
    public Bitmap getDrawBitmap() {
        Bitmap bitmap = getBufferBitmap();
        if (bitmap == null)
            return null;
        Bitmap target =
                Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        return target;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The buffer is made once at first layout; queued coordinates wait while it is null, so
        // processing is started here.
        if (bufferBitmap == null) {
            createBuffer(getWidth(), getHeight());
            processIfIdle();
        }
    }

    /**
     * Keeps the current buffer if the size matches; otherwise it recycles it and starts a new
     * white one. It runs on every ACTION_DOWN, so a changed view size wipes the drawing.
     */
    public void createBuffer(int width, int height) {
        //创建缓存bitmap
        if (bufferBitmap != null && !bufferBitmap.isRecycled()) {
            int bw = bufferBitmap.getWidth();
            int bh = bufferBitmap.getHeight();
            if (width == bw && height == bh) {
                return;
            }
            bufferBitmap.recycle();
        }
        bufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
        lastDisplayX = Float.NaN;
        bufferCanvas.drawColor(Color.WHITE);
        // Adds anti-alias and bitmap filtering to every paint drawn onto the buffer.
        bufferCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void setPenBitmap(Bitmap penBitmap) {
        this.penBitmap = penBitmap;
    }

    public void setPenEraserBitmap(Bitmap penEraserBitmap) {
        this.penEraserBitmap = penEraserBitmap;
    }

    public void stopDrawing() {
        this.drawing = false;
        invalidate();
    }

    /**
     * Each call cancels the pending stop and reposts it 500 ms later. The cursor is hidden only if
     * no replayed stroke is in progress by then.
     */
    public void scheduleStopDrawing() {
        if (stopRunnable == null) {
            stopRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!curving &&
                            !wiping &&
                            drawing
                            ) {
                        stopDrawing();
                    }
                }
            };
        }
        removeCallbacks(stopRunnable);
        postDelayed(stopRunnable, 500);
    }

    public int dpToPx(float dip) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 6 dp at density 2.75 gives 16.5 + 0.5, cast to 17.
        return (int) (dip * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap == null || bufferBitmap.isRecycled() ||
                paintShape == null) {
            return;
        }
        float bw = bufferBitmap.getWidth();
        float bh = bufferBitmap.getHeight();
        float vw = getWidth();
        float vh = getHeight();
        if (bw != 0 &&
                bh != 0 &&
                vw != 0 &&
                vh != 0
                ) {
            // Uniform fit takes the smaller ratio: buffer 1000x500 in view 800x600 gives 0.8 and
            // 1.2, so 0.8.
            float scale = vw / bw;
            float scaleh = vh / bh;
            if (scale > scaleh) {
                scale = scaleh;
            }
            canvas.scale(scale, scale);
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
        }

        if (drawFilter == null) {
            // Clears anti-alias and sets bitmap filtering for paints used on the view canvas.
            drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.FILTER_BITMAP_FLAG);
        }
        canvas.setDrawFilter(drawFilter);

        Rect from = new Rect(0, 0, bufferBitmap.getWidth(), bufferBitmap.getHeight());
        RectF rectF = new RectF(from);
        paint.setXfermode(null);
        if (cornerRadius < 1) {
            cornerRadius = dpToPx(6);
        }
        // Paints the rounded mask first with no xfermode, so the SRC_IN draw of the buffer that
        // follows shows only inside it.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(bufferBitmap, from, from, paint);

        boolean drawPen = false;
        boolean drawEraser = false;
        // Type 0 shows the pen image and type 1 the eraser, judged from the local brush in draw
        // mode and from the replay brush otherwise.
        if (drawMode) {
            if (drawing &&
                    penBitmap != null &&
                    paintShape.getPaint().getPaintType() == 0) {
                drawPen = true;
            }
            if (drawing &&
                    penEraserBitmap != null &&
                    paintShape.getPaint().getPaintType() == 1) {
                drawEraser = true;
            }
        } else {
            if (currentShape == null) {
                return;
            }
            if (drawing &&
                    penBitmap != null &&
                    currentShape.getPaint().getPaintType() == 0) {
                drawPen = true;
            }
            if (drawing &&
                    penEraserBitmap != null &&
                    currentShape.getPaint().getPaintType() == 1) {
                drawEraser = true;
            }
        }
        if (drawPen) {
            // Integer offsets put the touch point at 1/3 of the width and 6/7 of the height of the
            // pen image; a 60x70 image is shifted by 20 and 60.
            canvas.drawBitmap(penBitmap,
                    touchX - penBitmap.getWidth() / 3,
                    touchY - penBitmap.getHeight() * 6 / 7, null);
        }
        if (drawEraser) {
            canvas.drawBitmap(penEraserBitmap,
                    touchX - penEraserBitmap.getWidth() / 2,
                    touchY - penEraserBitmap.getHeight() * 5 / 7, null);
        }
    }

    /**
     * 清除画板
     */
    public void clearCanvas() {
        // Ends the replay chain and erases to transparent, unlike the white fill of createBuffer;
        // queued coordinates and history stay.
        if (bufferBitmap != null) {
            cancelPending();
            bufferBitmap.eraseColor(Color.TRANSPARENT);
            curving = false;
            wiping = false;
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops parents from intercepting the rest of the gesture, then calls onTouchEvent
        // directly, skipping View's own dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            getParent().requestDisallowInterceptTouchEvent(true);
        return onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawMode) {
            return super.onTouchEvent(event);
        }
        // A local touch overrides any replay state.
        curving = false;
        wiping = false;
        float x = event.getX();
        float y = event.getY();
        // Rounds to two decimals: 123.4567 becomes 12345.67, then 12346, then 123.46.
        x = Math.round(x * 100) / 100f;
        y = Math.round(y * 100) / 100f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (paintShape == null ||
                        bufferCanvas == null) {
                    break;
                }
                drawing = true;
                touchX = x;
                touchY = y;

                // The listener hears of the point before the brush draws it.
                notifyPathMove(x, y);
                paintShape.touchMove(x, y);
                paintShape.draw(bufferCanvas);
                invalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
                if (paintShape == null) {
                    break;
                }
                drawing = true;
                touchX = x;
                touchY = y;
                mLastX = x;
                mLastY = y;
                // Makes sure the buffer matches the view size; nothing is drawn until the first
                // move.
                createBuffer(getWidth(), getHeight());
                notifyPathStart(x, y);
                paintShape.touchDown(x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Hides the cursor even when the stroke cannot be finished.
                drawing = false;
                if (paintShape == null ||
                        bufferCanvas == null) {
                    mLastX = 0;
                    mLastY = 0;
                    break;
                }
                touchX = x;
                touchY = y;
                notifyPathEnd(x, y);
                paintShape.touchUp(x, y);
                paintShape.draw(bufferCanvas);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void notifyPathStart(float startX, float startY) {
        if (pathListener != null) {
            pathListener.onTouchDown(startX, startY);
        }
    }

    private void notifyPathMove(float startX, float startY) {
        if (pathListener != null) {
            pathListener.onTouchMove(startX, startY);
        }
    }

    private void notifyPathEnd(float startX, float startY) {
        if (pathListener != null) {
            pathListener.onTouchUp(startX, startY);
        }
    }

    /**
     * 重新绘制
     */
    public void redraw(List<PaintPack> packs) {
        // Needs an existing buffer.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        drawPacks(packs);
    }

    /**
     * Draws the packs in order via createShape and invalidates even for a null list.
     */
    public void drawPacks(List<PaintPack> packs) {
        if (packs != null) {
            int size = packs.size();
            for (int i = 0; i < size; i++) {
                PaintPack pack = packs.get(i);
                drawPack(pack);
            }
        }
        invalidate();
    }


    private void drawPack(PaintPack pack) {
        if (pack == null) {
            return;
        }
        // Curve packs draw with the pen and wipe packs with the eraser; revert and undo packs draw
        // nothing here.
        if (pack.isTypeCurve()) {
            createShape(false, pack);
        } else if (pack.isTypeWipe()) {
            createShape(true, pack);
        } else if (pack.isTypeRevert()) {
        } else if (pack.isTypeUndo()) {
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Removes the posted replay step so it does not run after detach.
        cancelPending();
        super.onDetachedFromWindow();
    }

    public void resetAll() {
        paintPacks.clear();
        undoStack.clear();
        pendingCoordinates.clear();
        clearCanvas();
    }


    /**
     * Resetting processing lets the next enqueuePack start a new chain.
     */
    public void cancelPending() {
        if (nextRunnable != null) {
            processing = false;
            removeCallbacks(nextRunnable);
        }
    }

    private synchronized void addPack(PaintPack pack) {
        if (pack == null) {
            return;
        }
        // drawCoordinate calls this for every point, so comparing with the last pack stores a pack
        // once: a pack with id 7 and 30 points is added once.
        if (paintPacks.size() > 0) {
            PaintPack lastPack = paintPacks.get(paintPacks.size() - 1);
            if (lastPack != null &&
                    pack.getPackId() == lastPack.getPackId()) {
                return;
            }
        }
        paintPacks.add(pack);
    }

    private synchronized void processIfIdle() {
        if (!processing) {
            processNextCoordinate();
        }
    }

    private synchronized void processNextCoordinate() {
        // Returns without taking from the queue, so the points wait until the buffer exists.
        if (bufferBitmap == null) {
            processing = false;
            return;
        }
        if (pendingCoordinates.size() > 0) {
            processing = true;//代表正在处理任务中
            CoordinatePack coordinate = pendingCoordinates.get(0);
            // A null coordinate or pack ends the chain without scheduling, and the remaining items
            // wait for the next processIfIdle.
            if (coordinate == null) {
                processing = false;
                return;
            }
            pendingCoordinates.remove(coordinate);
            PaintPack paintPack = coordinate.getPaintPack();
            if (paintPack == null) {
                processing = false;
                return;
            }
            processing = true;
            if (paintPack.isTypeRevert()) {//处理撤销
                // Revert and undo run on this thread like drawing, so the shared lists are only
                // touched here, and the next step is scheduled below like any other coordinate.
                undoStroke(coordinate, paintPack);
            } else if (paintPack.isTypeUndo()) {
                redoStroke(coordinate, paintPack);
            } else if (paintPack.isTypeClear()) {
            } else {
                drawCoordinate(coordinate, paintPack);
            }
            // One item per step, so points appear 12 ms apart; the chain ends when the queue is
            // empty.
            scheduleNext();
        } else {
            processing = false;
        }
    }

    private void scheduleNext() {
        if (nextRunnable == null) {
            nextRunnable = () -> runScheduled();
        }
        postDelayed(nextRunnable, 12);//0.012秒执行一次
    }

    private void runScheduled() {
        processNextCoordinate();
    }

    public void loadPacks(List<PaintPack> packs) {
        // Needs an existing buffer; each pack is recorded in the history and then drawn.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        for (int i = 0; i < packs.size(); i++) {
            PaintPack pack = packs.get(i);
            addPack(pack);
        }
        drawPacks(packs);
    }

    /**
     * 撤销一笔
     */
    private void undoStroke(CoordinatePack coordinate, PaintPack revertPack) {
        int size = paintPacks.size();
        LinkedList<PaintPack> strokePacks = new LinkedList<>();
        boolean foundEnd = false;
        // Walks back from the newest pack. Packs newer than the last end pack are skipped, and
        // collection runs from that end pack back to the first start pack. [S1, M1, E1] gives [E1,
        // M1, S1]; a pack that is both start and end is taken alone.
        for (int i = size - 1; i > -1; i--) {
            PaintPack pack = paintPacks.get(i);
            if (pack == null) {
                continue;
            }
            if (pack.isStartPack()) {
                strokePacks.add(pack);
                break;
            }
            if (foundEnd) {
                strokePacks.add(pack);
                continue;
            }
            if (pack.isEndPack()) {
                foundEnd = true;
                strokePacks.add(pack);
            }
        }
        if (strokePacks.size() > 0) {
            size = strokePacks.size();
            for (int i = 0; i < size; i++) {
                PaintPack pack = strokePacks.get(i);
                if (pack == null) {
                    continue;
                }
                paintPacks.remove(pack);
            }
            // Redraw is posted, and the buffer is rebuilt from the remaining history.
            undoStack.add(strokePacks);
            post(new Runnable() {
                @Override
                public void run() {
                    redraw(paintPacks);
                }
            });
        }
    }

    /**
     * 恢复一笔
     */
    private void redoStroke(CoordinatePack coordinate, PaintPack redoPack) {
        if (redoPack == null ||
                undoStack.size() < 1) {
            return;
        }
        redoPack.getHeadPackId();
        int size = undoStack.size();
        List<PaintPack> foundList = null;
        // Entries are stored newest first, so a stroke's start pack is its last element; the
        // newest entry that ends in a start pack is taken.
        for (int i = size - 1; i > -1; i--) {
            List<PaintPack> tmp = undoStack.get(i);
            if (tmp == null || tmp.size() < 1) {
                continue;
            }
            PaintPack first = tmp.get(tmp.size() - 1);
            if (first == null) {
                continue;
            }
            if (first.isStartPack()) {
                foundList = tmp;
                break;
            }
        }
        if (foundList == null ||
                foundList.size() < 1) {
            return;
        }
        // Reverses the list in place to start-to-end order before it is appended to the end of the
        // history.
        Collections.reverse(foundList);//反转一下，之前那对应传一笔数据是倒序的
        paintPacks.addAll(foundList);
        undoStack.remove(foundList);
        post(new Runnable() {
            @Override
            public void run() {
                redraw(paintPacks);
            }
        });
    }

    /**
     * Maps sender coordinates onto the buffer with the smaller ratio for a uniform fit: buffer
     * 1080x1080 and display 720x1280 give 1.5 and 0.84375, so 0.84375. The result is reused until
     * the display size changes, and a zero-sized buffer keeps the previous factor.
     */
    private float computeScale(PaintPack pack) {
        float displayX = pack.getDisplayX();
        float displayY = pack.getDisplayY();
        if (lastDisplayY == displayY &&
                lastDisplayX == displayX) {
            return displayScale;
        }
        lastDisplayX = displayX;
        lastDisplayY = displayY;
        int sourceWidth = bufferBitmap.getWidth();
        int sourceHeight = bufferBitmap.getHeight();
        if (sourceWidth > 0 && sourceHeight > 0) {
            float scale1 = sourceWidth / displayX;
            float scale2 = sourceHeight / displayY;
            if (scale1 > scale2) {
                scale1 = scale2;
            }
            displayScale = scale1;
        }
        return displayScale;
    }

    private void drawCoordinate(CoordinatePack coordinate, PaintPack packToDraw) {
        addPack(packToDraw);
        float scale = computeScale(packToDraw);
        float realX = coordinate.x * scale;
        float realY = coordinate.y * scale;
        // A start coordinate, or no brush yet, begins a new path at the point, picks eraser or
        // pen, sets color and scaled width, and draws nothing until the next point.
        if (coordinate.isStart() ||
                currentShape == null
                ) {
            currentShape = new PathBrush();
            currentShape.touchDown(realX, realY);
            touchX = realX;//为了画笔绘制位置
            touchY = realY;
            if (packToDraw.isTypeWipe()) {
                curving = false;
                wiping = true;
                drawing = true;
                currentShape.useEraser();
            } else {
                curving = true;
                wiping = false;
                drawing = true;
                currentShape.usePen();
            }
            currentShape.setColor(packToDraw.getStrokeColor())
                    .setStrokeWidth(packToDraw.getStrokeWidth() * scale);
            return;
        }
        // An end point finishes the path and arranges for the cursor to hide 500 ms later.
        if (coordinate.isEnd()) {
            curving = false;
            wiping = false;
            scheduleStopDrawing();
            currentShape.touchUp(realX, realY);
        } else {
            currentShape.touchMove(realX, realY);
        }
        currentShape.draw(bufferCanvas);
        touchX = realX;//为了画笔绘制位置
        touchY = realY;
        invalidate();
    }

    public void enqueuePack(PaintPack pack) {
        if (pack == null) {
            return;
        }
        // Points are copied, so flags set here do not change the pack's own list.
        List<CoordinatePack> coordinates = pack.getCoordinates();
        if (coordinates == null ||
                coordinates.size() < 1) {
            CoordinatePack coordinatePack = new CoordinatePack();
            coordinatePack.setPaintPack(pack);
            pendingCoordinates.add(coordinatePack);
        } else {
            int size = coordinates.size();
            boolean isStartPack = pack.isStartPack();
            boolean isEndPack = pack.isEndPack();
            for (int i = 0; i < size; i++) {
                CoordinatePack origin = coordinates.get(i);
                CoordinatePack coordinate = new CoordinatePack(origin.x, origin.y);
                // Only the first point of a start pack and the last point of an end pack are
                // flagged, so a stroke sent in several packs stays one path.
                coordinate.setStart(isStartPack && i == 0);
                coordinate.setEnd(isEndPack && i == size - 1);
                coordinate.setPaintPack(pack);
                pendingCoordinates.add(coordinate);
            }
        }
        processIfIdle();
    }

    /**
     * 创建图形
     */
    public BaseBrush createShape(boolean wipe, PaintPack paintPack) {
        if (paintPack == null) {
            return null;
        }
        float scale = computeScale(paintPack);
        List<CoordinatePack> coordinates = paintPack.getCoordinates();
        if (coordinates == null ||
                coordinates.size() < 2) {
            // Fewer than two points draws nothing and returns null.
            return null;
        }
        // Only a start pack begins a new path at its first point; other packs extend curveShape.
        if (paintPack.isStartPack()) {
            curveShape = new PathBrush();
            CoordinatePack coordinatePack = coordinates.get(0);
            if (coordinatePack == null) {
                return curveShape;
            }
            curveShape.touchDown(coordinatePack.x * scale, coordinatePack.y * scale);
        }
        if (curveShape == null) {
            curveShape = new PathBrush();
        }
        if (wipe) {
            curveShape.useEraser();
        } else {
            curveShape.usePen();
        }
        curveShape.setColor(paintPack.getStrokeColor())
                .setStrokeWidth(paintPack.getStrokeWidth() * scale);
        // Coordinates are multiplied by the same factor as the stroke width.
        curveShape.drawPoints(coordinates, bufferCanvas, scale);
        return curveShape;
    }

    public float getMinDiff() {
        return 0f;
    }
}
