/*
 * Turns local touch input into numbered paint packs that are sent over the socket, and orders and
 * draws the packs that come back. Touch callbacks build packs in PaintData. addPaintPack lifts
 * their ids above maxPackageId and queues them, and flushPendingPacks batches packs of the same
 * type into one VoiceDrawDataReq tagged with the board and room ids. onMessage puts incoming packs
 * in nextPackId order, parks gaps in cachedPacks, then either strips undo and revert markers and
 * loads the packs into the view, or enqueues them one by one. Undo and redo replay PaintData onto
 * the view in the background and send a marker pack. bindView must be called before any touch or
 * drawing call.
 */
package com.xj.talkchatroom.game.board.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.LogUtils;
import com.google.gson.Gson;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawData;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.LogUtil;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.game.board.manager.DrawBoardManager;
import com.xj.talkchatroom.game.board.manager.old_board.brush.BaseBrush;
import com.xj.talkchatroom.game.board.manager.old_board.brush.PathBrush;
import com.xj.talkchatroom.game.board.manager.old_board.brush.paint.BrushPaint;
import com.xj.talkchatroom.game.board.manager.old_board.callback.BitmapListener2;
import com.xj.talkchatroom.game.board.manager.old_board.callback.TouchListener;
import com.xj.talkchatroom.game.board.manager.old_board.bean.CoordinatePack;
import com.xj.talkchatroom.game.board.manager.old_board.bean.PaintPack;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as the view's TouchListener in bindView, so the down, move and up callbacks below
 * come from the bound view.
 */
public final class VoiceDrawPaintHelper implements TouchListener {
    private VoiceDrawPaintView paintView;
    private RxManage rxManager;

    private int upPathCount;
    private String TAG = "VoiceDrawPaintHelper";

    private long startTime;
    private PaintData paintData = new PaintData();

    /**
     * bindView passes this same instance to the view, so later setColor and setStrokeWidth calls
     * act on the object the view holds.
     */
    public BaseBrush paintShape;
    /**
     * -1 means no width has been set yet; the getters then fall back to the brush's current width.
     * The same holds for eraserWidth.
     */
    private float penWidth = -1f;
    private float eraserWidth = -1f;
    /**
     * Must be set to a decimal integer through setRoomId before the first flush, because
     * flushPendingPacks parses it with Integer.parseInt, which throws NumberFormatException
     * otherwise.
     */
    private String roomId =  "";


    /**
     * Throws Kotlin's UninitializedPropertyAccessException when the brush is null, so the return
     * null is never reached. The constructor sets a PathBrush and setPaintShape rejects null, so
     * this only fails if the public field is nulled directly.
     */
    public final BaseBrush getPaintShape() {
        BaseBrush baseBrush = this.paintShape;
        if (baseBrush != null) {
            return baseBrush;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPaintShape");
        return null;
    }

    public final void setPaintShape(BaseBrush brush) {
        Intrinsics.checkNotNullParameter(brush, "<set-?>");
        this.paintShape = brush;
    }

    /**
     * Board id stamped on every outgoing pack and request. It is replaced by setPaintBoardId, by
     * receivePaintId and by every message that reaches onMessage past its drawing check.
     */
    private int paintBoardId;
    /**
     * Floor for outgoing pack ids: addPaintPack moves any pack whose id is below this value to
     * just above it.
     */
    private int maxPackageId;

    /**
     * Packs waiting to be sent. The copy-on-write list lets reset clear it while another thread
     * reads it, without ConcurrentModificationException.
     */
    private List<PaintPack> pendingPacks = new CopyOnWriteArrayList<>();
    private Gson gson = new Gson();

    public final void setPaintBoardId(int id) {
        this.paintBoardId = id;
    }

    public final void setMaxPackageId(int id) {
        this.maxPackageId = id;
    }

    public final void setRoomId(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "<set-?>");
        this.roomId = roomId;
    }

    public final float getPenWidth() {
        float f = this.penWidth;
        if (f < 0.0f) {
            return getDefaultWidth();
        }
        return f;
    }

    public final float getEraserWidth() {
        float f = this.eraserWidth;
        if (f < 0.0f) {
            return getDefaultWidth();
        }
        return f;
    }

    /**
     * Starts as a black pen with stroke width 10. The brush exists before any view is bound, so
     * the width and colour getters work straight away.
     */
    public VoiceDrawPaintHelper() {
        setPaintShape(new PathBrush());
        getPaintShape().setColor(Color.BLACK).usePen().setStrokeWidth(10.0f);
    }

    /**
     * A null view is accepted: it is stored, listener wiring is skipped, and the later methods
     * that check paintView then do nothing.
     */
    public final VoiceDrawPaintHelper bindView(VoiceDrawPaintView view) {
        paintView = view;
        startTime = System.currentTimeMillis();
        rxManager = new RxManage();
        VoiceDrawPaintView voiceDrawPaintView = view;
        if (voiceDrawPaintView != null) {
            voiceDrawPaintView.setOnDrawPaintPathListener((TouchListener) this);
            voiceDrawPaintView.setPaintShape(getPaintShape());
            voiceDrawPaintView.setDrawMode(true);
        }
        return this;
    }

    /**
     * Does nothing without a view. A null url clears only the pen bitmap and leaves the eraser
     * bitmap as it was; otherwise the pen image is loaded from the url and the eraser image from a
     * bundled mipmap.
     */
    public final void loadPenIcons(String str) {
        if (this.paintView == null) {
            return;
        }
        if (str == null) {
            setPenBitmap(null);
            return;
        }
        // Pixel size from DisplayUtils.dip2px(50), used as both the width and the height of each
        // Glide target.
        int dip2px = DisplayUtils.dip2px(50.0f);
        VoiceDrawPaintView voiceDrawPaintView = this.paintView;
        Intrinsics.checkNotNull(voiceDrawPaintView);
        // Glide.with(view) ties the request to the view's lifecycle; the bitmap arrives later
        // through PenBitmapTarget, not on return.
        Glide.with(voiceDrawPaintView).asBitmap().load(str).into((Target<Bitmap>) new PenBitmapTarget(dip2px, this));
        VoiceDrawPaintView voiceDrawPaintView2 = this.paintView;
        Intrinsics.checkNotNull(voiceDrawPaintView2);
        Glide.with(voiceDrawPaintView2).asBitmap().load(Integer.valueOf(R.mipmap.yxz_hb_xpc_pen_icon)).into((Target<Bitmap>) new EraserBitmapTarget(dip2px, this));
    }

    /**
     * Returns 0, which is transparent in Android's ARGB colours, when the brush has no paint.
     */
    public final int getStrokeColor() {
        BrushPaint paint = getPaintShape().getPaint();
        if (paint == null) {
            return 0;
        }
        return paint.mColor;
    }

    /**
     * Reads the width currently on the brush paint, not a fixed value, so it changes with each
     * setStrokeWidth call; it returns 0 when there is no paint.
     */
    public final float getDefaultWidth() {
        BrushPaint paint = getPaintShape().getPaint();
        if (paint == null) {
            return 0.0f;
        }
        return paint.strokeWidth;
    }

    public final VoiceDrawPaintHelper setStrokeColor(int color) {
        getPaintShape().setColor(color);
        return this;
    }

    public final VoiceDrawPaintHelper setStrokeWidth(float width) {
        getPaintShape().setStrokeWidth(width);
        return this;
    }

    /**
     * Changes the live brush width at once, even while the eraser is active, and remembers the
     * value for the next usePen.
     */
    public final VoiceDrawPaintHelper setPenWidth(float width) {
        getPaintShape().setStrokeWidth(width);
        penWidth = width;
        return this;
    }

    /**
     * Like setPenWidth: the live width changes now, and the stored value is used by the next
     * useEraser.
     */
    public final VoiceDrawPaintHelper setEraserWidth(float width) {
        getPaintShape().setStrokeWidth(width);
        eraserWidth = width;
        return this;
    }

    /**
     * Width is set before the mode switch. With no stored eraser width, getEraserWidth returns the
     * current brush width, so the width stays as it is.
     */
    public final VoiceDrawPaintHelper useEraser() {
        setStrokeWidth(getEraserWidth());
        getPaintShape().useEraser();
        return this;
    }

    public final VoiceDrawPaintHelper usePen() {
        setStrokeWidth(getPenWidth());
        getPaintShape().usePen();
        return this;
    }

    /**
     * Called by PenBitmapTarget when Glide finishes; without a bound view the bitmap is dropped.
     */
    public final void setPenBitmap(Bitmap bitmap) {
        VoiceDrawPaintView voiceDrawPaintView = this.paintView;
        if (voiceDrawPaintView != null) {
            Intrinsics.checkNotNull(voiceDrawPaintView);
            voiceDrawPaintView.setPenBitmap(bitmap);
        }
    }

    public final void setPenEraserBitmap(Bitmap bitmap) {
        VoiceDrawPaintView voiceDrawPaintView = this.paintView;
        if (voiceDrawPaintView != null) {
            Intrinsics.checkNotNull(voiceDrawPaintView);
            voiceDrawPaintView.setPenEraserBitmap(bitmap);
        }
    }

    /**
     * Drops local strokes and unsent packs, stops the view's drawing and clears the sending flag.
     * The incoming-order state (lastPack and cachedPacks) is left alone; clearCache handles that.
     */
    public final void reset() {
        paintData.clear();
        pendingPacks.clear();
        VoiceDrawPaintView voiceDrawPaintView = this.paintView;
        if (voiceDrawPaintView != null) {
            Intrinsics.checkNotNull(voiceDrawPaintView);
            voiceDrawPaintView.stopDrawing();
        }
        clearBuffers$board_release();
        sending = false;
    }

    /**
     * Last incoming pack accepted in sequence; the next one is accepted only when its id equals
     * this pack's nextPackId. Null means the next received pack is taken as it is.
     */
    private PaintPack lastPack;

    /**
     * Without a view nothing is cleared or sent. Otherwise the clear pack goes through
     * addPaintPack, which leaves it as the only pack in both PaintData and the send queue.
     */
    public final VoiceDrawPaintHelper clearDisplay() {
        VoiceDrawPaintView voiceDrawPaintView = this.paintView;
        if (voiceDrawPaintView != null) {
            Intrinsics.checkNotNull(voiceDrawPaintView);
            voiceDrawPaintView.clearCanvas();
            PaintPack addClearPacket = paintData.addClearPacket();
            LogUtils.d(TAG, Intrinsics.stringPlus("clearDisplay ->", addClearPacket));
            addPaintPack(addClearPacket);
        }
        return this;
    }

    /**
     * A null listener is ignored. With no view, the listener gets null at once on the calling
     * thread; otherwise the result arrives later through loadDrawBitmap.
     */
    public final void requestBitmap(final BitmapListener2 bitmapListener) {
        if (bitmapListener == null) return;
        if (this.paintView == null) {
            bitmapListener.onBitmap(null);
        } else {
            RxUtils.runOnBackground(new Runnable() {
                @Override
                public final void run() {
                    VoiceDrawPaintHelper.loadDrawBitmap(VoiceDrawPaintHelper.this, bitmapListener);
                }
            });
        }
        return;
    }

    // Reads the drawn bitmap off the UI thread, then hands it to the listener on the UI thread.
    private static final void loadDrawBitmap(VoiceDrawPaintHelper voiceDrawPaintHelper, final BitmapListener2 bitmapListener2) {
        Intrinsics.checkNotNullParameter(voiceDrawPaintHelper, "this$0");
        final Bitmap bitmap;
        VoiceDrawPaintView voiceDrawPaintView = voiceDrawPaintHelper.paintView;
        // paintView is read again on the background thread, so a view replaced by bindView(null)
        // in the meantime gives a null bitmap.
        if (voiceDrawPaintView != null) {
            Intrinsics.checkNotNull(voiceDrawPaintView);
            bitmap = voiceDrawPaintView.getDrawBitmap();
        } else {
            bitmap = null;
        }
        RxUtils.runOnUIThread(new Runnable() {
            @Override
            public final void run() {
                VoiceDrawPaintHelper.deliverBitmap(bitmapListener2, bitmap);
            }
        });
        return;
    }

    /**
     * Runs only when paintData.hasStrokes() and paintData.undo() returns a non-empty list. It
     * replays paintData onto the view in the background, then sends a revert pack whose head and
     * tail ids span the returned packs; for example, packs with ids 12 to 15 give head 12 and tail
     * 15.
     */
    public final VoiceDrawPaintHelper redo() {
        if (this.paintView == null) return this;
        if (paintData.hasStrokes()) {
            List<PaintPack> undo = paintData.undo();
            if (undo == null || undo.size() <= 0) return this;
            final PaintPack paintPack = undo.get(0);
            final PaintPack paintPack2 = undo.get(undo.size() - 1);
            RxUtils.runOnBackground(new Runnable() {
                @Override
                public final void run() {
                    VoiceDrawPaintHelper.redrawAfterRedo(VoiceDrawPaintHelper.this);
                }
            });
            // The revert pack is built and queued on the calling thread while the replay may still
            // be running in the background.
            PaintPack addRevertPacket = paintData.addRevertPacket();
            addRevertPacket.setHeadPackId(paintPack.getPackId());
            addRevertPacket.setTailPackId(paintPack2.getPackId());
            addPaintPack(addRevertPacket);
            return this;
        } else {
            return this;
        }
    }

    private static final void redrawAfterRedo(VoiceDrawPaintHelper voiceDrawPaintHelper) {
        Intrinsics.checkNotNullParameter(voiceDrawPaintHelper, "this$0");
        voiceDrawPaintHelper.paintData.replayTo(voiceDrawPaintHelper.paintView);
    }

    /**
     * Mirror of redo: it needs hasUndoneStrokes() and a non-empty list from paintData.redo(),
     * replays in the background, and sends an undo pack with the head and tail ids of those packs.
     */
    public final VoiceDrawPaintHelper undo() {
        if (this.paintView == null) return this;
        if (paintData.hasUndoneStrokes()) {
            List<PaintPack> redo = paintData.redo();
            if (redo == null || redo.size() <= 0) return this;
            final PaintPack paintPack = redo.get(0);
            final PaintPack paintPack2 = redo.get(redo.size() - 1);
            RxUtils.runOnBackground(new Runnable() {
                @Override
                public final void run() {
                    VoiceDrawPaintHelper.redrawAfterUndo(VoiceDrawPaintHelper.this);
                }
            });
            PaintPack addUndoPacket = paintData.addUndoPacket();
            addUndoPacket.setHeadPackId(paintPack.getPackId());
            addUndoPacket.setTailPackId(paintPack2.getPackId());
            LogUtils.d(TAG, Intrinsics.stringPlus("doUndo ->", addUndoPacket));
            addPaintPack(addUndoPacket);
            return this;
        } else {
            return this;
        }
    }

    private static final void redrawAfterUndo(VoiceDrawPaintHelper voiceDrawPaintHelper) {
        Intrinsics.checkNotNullParameter(voiceDrawPaintHelper, "this$0");
        voiceDrawPaintHelper.paintData.replayTo(voiceDrawPaintHelper.paintView);
    }

    @Override
    public void onTouchDown(float f, float f2) {
        // Opens a start-flagged pack with the current paint and the view size at the touch point,
        // then starts a new stroke. This needs a bound view, because its width and height are
        // read.
        paintData.addCoordinatePacket(true, getPaintShape().getPaint(), this.paintView.getWidth(), this.paintView.getHeight(), f, f2);
        paintData.startNewStroke();
    }

    @Override
    public void onTouchMove(float f, float f2) {
        // A move with no pack yet, for example before any touch down, is ignored.
        PaintPack lastPack = paintData.getLastPack();
        if (lastPack == null) {
            return;
        }
        // Once PaintData reports the last pack full, that pack joins the stroke and is sent while
        // the finger is still down, and this point opens a new non-start pack. A long drag
        // therefore goes out as a chain of packs.
        if (paintData.isLastPackFull()) {
            paintData.appendToStroke(lastPack);
            addPaintPack(lastPack);
            LogUtils.d(TAG, Intrinsics.stringPlus("onMovePath大于坐标24 ->", lastPack));
            paintData.addCoordinatePacket(false, getPaintShape().getPaint(), this.paintView.getWidth(), this.paintView.getHeight(), f, f2);
        } else {
            lastPack.addCoordinate(f, f2);
            LogUtils.d(TAG, Intrinsics.stringPlus("onMovePath ->", lastPack));
        }
    }

    @Override
    public void onTouchUp(float f, float f2) {
        PaintPack lastPack = paintData.getLastPack();
        if (lastPack == null) {
            return;
        }
        // The up point closes the last pack with the end flag and the end time, then the pack
        // joins the stroke and is sent.
        lastPack.addCoordinate(f, f2).setPackEnd(true).setEndTime(System.currentTimeMillis());
        paintData.appendToStroke(lastPack);
        LogUtils.d(TAG, Intrinsics.stringPlus("onUpPath ->", lastPack));
        addPaintPack(lastPack);
        upPathCount++;
    }

    /**
     * Clears only the Rx work. Packs, caches and the view's listener reference stay in place.
     */
    public final void release() {
        RxManage rxManage = this.rxManager;
        if (rxManage != null) {
            rxManage.clear();
        }
    }

    /**
     * Synchronized with flushPendingPacks, so renumbering, queueing and sending happen as one step
     * for each pack.
     */
    public final synchronized void addPaintPack(PaintPack paintPack) {
        if (paintPack == null) return;
        // Ids below the floor are lifted above it: with maxPackageId 40, a pack with id 7 becomes
        // id 41 with next id 42. A pack whose id equals 40 keeps its id.
        if (paintPack.getPackId() < this.maxPackageId) {
            paintPack.setPackId(maxPackageId + 1);
            paintPack.setNextPackId(maxPackageId + 2);
        }
        // A clear pack wipes local stroke data and the queue, so it is the only pack in this
        // flush.
        if (paintPack.isTypeClear()) {
            paintData.clear();
            paintData.addPack(paintPack);
            pendingPacks.clear();
        }
        pendingPacks.add(paintPack);
        flushPendingPacks();
    }

    private Stack<PaintPack> undoStack = new Stack<>();

    /**
     * Set true when a request is sent; cleared by onMessage, onFail, reset and clearSending.
     */
    private boolean sending;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VoiceDrawPaintHelper.clearSending(VoiceDrawPaintHelper.this);
        }
    };

    private static final void clearSending(VoiceDrawPaintHelper voiceDrawPaintHelper) {
        Intrinsics.checkNotNullParameter(voiceDrawPaintHelper, "this$0");
        voiceDrawPaintHelper.sending = false;
    }


    public final synchronized void flushPendingPacks() {
        if (pendingPacks.size() == 0) return;
        // Walks the queue from the front and skips null entries. It takes indices 0 to
        // maxRedoDepth, so at most maxRedoDepth+1 packs go into one request.
        ArrayList arrayList = new ArrayList();
        PaintPack paintPack = null;
        int size = pendingPacks.size();
        int i = 0;
        // Sends consecutive packs of the same paint type in one request.
        while (i < size && i <= PaintData.maxRedoDepth) {
            PaintPack paintPack2 = pendingPacks.get(i);
            if (paintPack2 != null) {
                if (paintPack != null && paintPack.getPaintType() != paintPack2.getPaintType()) {
                    break;
                }
                // Each pack is stamped with the current board id before buildPackData serialises
                // it into the request entry.
                paintPack2.setPaintBoardId(this.paintBoardId);
                VoiceDrawData voiceDrawData = new VoiceDrawData();
                voiceDrawData.setPackage_id(paintPack2.getPackId());
                voiceDrawData.setPackage_type(paintPack2.getPaintType());
                voiceDrawData.setContent(paintPack2.buildPackData());
                arrayList.add(voiceDrawData);
                paintPack = paintPack2;
            }
            i++;
        }
        // Nothing is sent if every entry was null. The request's board type is the paint type of
        // the last pack taken, which matches the whole batch because the loop stops at a type
        // change.
        if (paintPack == null || arrayList.size() == 0) {
            return;
        } else {
            sending = true;
        }
        VoiceDrawDataReq voiceDrawDataReq = new VoiceDrawDataReq();
        voiceDrawDataReq.setPaint_board_id(this.paintBoardId);
        voiceDrawDataReq.setPaint_board_type(paintPack.getPaintType());
        voiceDrawDataReq.setPackage_list(arrayList);
        voiceDrawDataReq.setRoom_id(Integer.parseInt(roomId));
        pendingPacks.clear();
        SocketConnector.Companion.get().sendDrawData(voiceDrawDataReq);
    }

    /**
     * Undo packs seen by applyRevertUndo that no revert has cancelled yet. The count is kept
     * across messages.
     */
    private int undoCount;

    /**
     * Any reply first clears the sending flag, even one that is then ignored. While this user is
     * drawing, only remote-draw batches go further.
     */
    public final void onMessage(VoiceDrawDataReq data, boolean remoteDraw) {
        Intrinsics.checkNotNullParameter(data, "data");
        sending = false;
        if (DrawBoardManager.getInstance().isDrawing() && !remoteDraw)
            return;
        paintBoardId = data.getPaint_board_id();
        List<VoiceDrawData> package_list = data.getPackage_list();
        Intrinsics.checkNotNullExpressionValue(package_list, "data.package_list");
        if (package_list.isEmpty()) {
            return;
        }
        int size = package_list.size();
        ArrayList arrayList = new ArrayList();
        // When the board id changes, the sequence state and cache are dropped and
        // renderPacks(null) resets the view, so strokes from the old board don't mix with the new
        // one. paintBoardId has already been updated from the message.
        if (lastPack != null) {
            PaintPack paintPack = lastPack;
            int paintBoardId = paintPack == null ? 0 : paintPack.getPaintBoardId();
            if (paintBoardId != this.paintBoardId) {
                lastPack = null;
                cachedPacks.clear();
                renderPacks(null);
            }
        }
        // Ordering example: lastPack has id 10 and next id 11, and packs 12 (next 13) and then 11
        // (next 12) arrive. Pack 12 is cached; pack 11 is accepted, takeFollowingCachedPacks pulls
        // 12, and lastPack ends at 12. An id below lastPack's own id is dropped.
        for (int i = 0; i < size; i++) {
            PaintPack parserPaintPack = PaintPack.parserPaintPack(package_list.get(i).getContent());
            if (parserPaintPack != null) {
                parserPaintPack.setPaintBoardId(paintBoardId);
                if (lastPack != null) {
                    int packId = parserPaintPack.getPackId();
                    PaintPack paintPack2 = lastPack;
                    int nextPackId = paintPack2 == null ? 0 : paintPack2.getNextPackId();
                    if (packId == nextPackId) {
                        arrayList.add(parserPaintPack);
                        lastPack = parserPaintPack;
                        takeFollowingCachedPacks(arrayList);
                    } else {
                        PaintPack paintPack3 = lastPack;
                        int packId2 = paintPack3 == null ? 0 : paintPack3.getPackId();
                        if (packId2 <= packId) {
                            // Out of order: keep the pack and drain any cached packs that now follow in sequence.
                            cachedPacks.put(packId, parserPaintPack);
                            takeFollowingCachedPacks(arrayList);
                        }
                    }
                } else {
                    // With no lastPack, the first parsed pack starts the sequence whatever its id.
                    arrayList.add(parserPaintPack);
                    lastPack = parserPaintPack;
                }
            }
        }
        // Remote-draw batches have their undo and revert markers applied, are loaded into the view
        // in one call, and, while this user draws, are also rebuilt into local stroke data. Other
        // batches are enqueued one pack at a time, and a clear pack resets the view.
        if (arrayList.size() > 0) {
            if (remoteDraw) {
                List<PaintPack> applyRevertUndo = applyRevertUndo(arrayList);
                VoiceDrawPaintView voiceDrawPaintView = this.paintView;
                // Throws if no view is bound.
                Intrinsics.checkNotNull(voiceDrawPaintView);
                voiceDrawPaintView.loadPacks(applyRevertUndo);
                if (DrawBoardManager.getInstance().isDrawing()) {
                    replayPaintPacks(applyRevertUndo);
                }
            } else {
                renderPacks(arrayList);
            }
        }
    }

    // Rebuilds the local stroke data from received packs.
    private void replayPaintPacks(List<? extends PaintPack> packs) {
        // Colour and width are saved here because each start pack overwrites the brush with its
        // stroke's own values.
        int savedColor = getStrokeColor();
        float savedWidth = getDefaultWidth();

        paintData.clear();

        // Follows the touch path: the first point of a start pack acts as touch down, the last
        // point of an end pack as touch up, and every other point as a move. Packs without
        // coordinates are skipped.
        for (PaintPack pack : packs) {
            if (pack.getCoordinates() == null || pack.getCoordinates().isEmpty()) continue;

            int totalPoints = pack.getCoordinates().size();
            boolean isStartPack = pack.isStartPack();
            boolean isEndPack = pack.isEndPack();

            LogUtil.d("xxxxxx startPack: " + isStartPack + " endPack: " + isEndPack);

            for (int index = 0; index < pack.getCoordinates().size(); index++) {
                CoordinatePack coordinate = pack.getCoordinates().get(index);


                if (index == 0 && isStartPack) {
                    // Start stroke
                    getPaintShape().setColor(pack.getStrokeColor());
                    getPaintShape().setStrokeWidth(pack.getStrokeWidth());
                    paintData.addCoordinatePacket(true, getPaintShape().getPaint(), paintView.getWidth(), paintView.getHeight(), coordinate.x, coordinate.y);
                    paintData.startNewStroke();
                } else if (index == totalPoints - 1 && isEndPack) {
                    // End stroke
                    PaintPack current = paintData.getLastPack();
                    if (current == null) return;

                    current.addCoordinate(coordinate.x, coordinate.y)
                            .setPackEnd(true)
                            .setEndTime(pack.getEndTime());

                    paintData.appendToStroke(current);
                    // The rebuilt end pack takes the received pack's id and next id instead of
                    // keeping local ones.
                    current.setPackId(pack.getPackId());
                    current.setNextPackId(pack.getNextPackId());
                } else {
                    // Mid stroke
                    PaintPack current = paintData.getLastPack();
                    if (current == null) return;

                    // Unlike onTouchMove, a full pack is only added to the stroke and not sent, so
                    // replaying received packs sends nothing back over the socket.
                    if (paintData.isLastPackFull()) {
                        paintData.appendToStroke(current);
                        paintData.addCoordinatePacket(false, getPaintShape().getPaint(), paintView.getWidth(), paintView.getHeight(), coordinate.x, coordinate.y);
                    } else {
                        current.addCoordinate(coordinate.x, coordinate.y);
                    }
                }

            }


        }
        // The brush is put back to the colour and width it had before the replay.
        getPaintShape().setColor(savedColor);
        getPaintShape().setStrokeWidth(savedWidth);
    }

    /**
     * Scans the list backwards. Each undo pack is removed and counted. A revert pack met while the
     * count is positive is removed and uses up one count; otherwise it is removed together with
     * the last stroke before it. Example, with s1 and s2 as strokes: [s1, s2, revert] leaves [s1],
     * while [s1, s2, revert, undo] leaves [s1, s2]. The same list is changed in place and
     * returned.
     */
    private List<PaintPack> applyRevertUndo(List<PaintPack> list) {
        int size = list.size() - 1;
        while (!list.isEmpty() && size >= 0) {
            PaintPack paintPack = list.get(size);
            if (paintPack.isTypeRevert()) {
                int i = undoCount;
                if (i <= 0) {
                    list.remove(size);
                    size--;
                    boolean searching = true;
                    boolean inStroke = false;
                    // Drop the last stroke before the revert pack.
                    for (int index = size; !list.isEmpty() && index >= 0 && searching; index--) {
                        PaintPack paintPack2 = list.get(index);
                        // An end pack of paint type 0 marks the stroke's tail. If it is also a
                        // start pack, it is the whole stroke; otherwise removal goes on backwards
                        // until the matching start pack.
                        if (paintPack2.isEndPack() && paintPack2.getPaintType() == 0) {
                            list.remove(index);
                            size--;
                            if (!paintPack2.isStartPack()) {
                                inStroke = true;
                                continue;
                            }
                        } else {
                            // Packs after the stroke's tail stay in the list; packs between the
                            // tail and the start are removed.
                            if (!paintPack2.isStartPack() || !inStroke) {
                                if (inStroke) {
                                    list.remove(index);
                                    size--;
                                }
                                continue;
                            }
                            list.remove(index);
                            size--;
                        }
                        searching = false;
                        inStroke = false;
                    }
                    // Skips the size-- below, because size was already lowered for every removal
                    // and now points at the last remaining pack.
                    continue;
                }
                // A later undo cancels this revert, so only the revert pack is removed.
                undoCount = i - 1;
                list.remove(size);
            } else if (paintPack.isTypeUndo()) {
                list.remove(size);
                undoCount++;
            }
            size--;
        }
        return list;
    }

    /**
     * Out-of-order packs keyed by pack id, held until the pack before them is accepted.
     */
    private SparseArray<PaintPack> cachedPacks = new SparseArray<>();

    /**
     * Forgets the sequence state, so the next received pack is taken as the new start whatever its
     * id.
     */
    public final void clearCache() {
        cachedPacks.clear();
        lastPack = null;
    }

    /**
     * Moves the cached packs that follow lastPack in sequence into packs, advancing lastPack.
     */
    private void takeFollowingCachedPacks(List<PaintPack> packs) {
        // Needs lastPack to be non-null and follows the nextPackId chain. For example, with
        // lastPack's next id 11 and the cache holding 11 (next 12) and 12 (next 14), it takes 11
        // and 12 and stops because 14 is missing.
        for (PaintPack cached = takeCachedPack(lastPack.getNextPackId()); cached != null; cached = takeCachedPack(cached.getNextPackId())) {
            packs.add(cached);
            lastPack = cached;
        }
    }

    /**
     * Removes a pack as it is taken, so each cached pack is returned at most once; returns null
     * when the id is absent.
     */
    public final synchronized PaintPack takeCachedPack(int packageId) {
        PaintPack paintPack = this.cachedPacks.get(packageId);
        if (paintPack != null) {
            cachedPacks.remove(packageId);
        }
        return paintPack;
    }

    public final void receivePaintId(PaintBoardIdBean paintBoardIdBean) {
        Intrinsics.checkNotNullParameter(paintBoardIdBean, "paintId");
        Integer paint_board_id = paintBoardIdBean.getPaint_board_id();
        // A null id becomes board 0.
        paintBoardId = paint_board_id == null ? 0 : paint_board_id.intValue();
    }

    private List<PaintPack> bufferedPacks = new ArrayList<>();
    private SparseArray<PaintPack> pendingPacksById = new SparseArray<>();
    /**
     * new Handler() binds to the Looper of the thread that builds the helper, so the helper must
     * be created on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();


    public final void onFail() {
        sending = false;
    }

    /**
     * Runs on the UI thread, posted from loadDrawBitmap.
     */
    private static final void deliverBitmap(BitmapListener2 bitmapListener2, Bitmap bitmap) {
        bitmapListener2.onBitmap(bitmap);
    }


    public final void clearBuffers$board_release() {
        bufferedPacks.clear();
        bufferedPacks.clear();
    }

    /**
     * Null resets the whole view; a list is rendered pack by pack in order, and an empty list does
     * nothing.
     */
    public final void renderPacks(List<? extends PaintPack> packs) {
        if (packs == null) {
            if (paintView == null) return;
            paintView.resetAll();
        } else {
            int size = packs.size();
            for (int i = 0; i < size; i++) {
                renderPack(packs.get(i));
            }
            return;
        }
        return;
    }

    /**
     * Clear packs reset the view instead of being queued; every other pack is handed to the view's
     * enqueuePack in call order.
     */
    public final void renderPack(PaintPack pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        if (paintView == null) {
            return;
        } else if (pack.isTypeClear()) {
            paintView.resetAll();
        } else {
            paintView.enqueuePack(pack);
        }
        return;
    }

    /**
     * Unlike renderPacks(null), this does not check for a bound view first.
     */
    public final void clearView() {
        paintView.resetAll();
    }


}
