/*
 * Holds drawing-board data in two forms: a flat sequence of packs and a list of strokes with an
 * undo stack. Each pack builder reads the last pack to continue its packId and strokeStep
 * numbering, so packs must be added in order. Strokes are opened with startNewStroke and filled
 * with appendToStroke. undo and redo move whole strokes between the two stroke lists, and replayTo
 * flattens the remaining strokes for the view. packs is a CopyOnWriteArrayList, while the stroke
 * lists are plain ArrayLists.
 */
package com.xj.talkchatroom.game.board.view;

import com.xj.talkchatroom.game.board.manager.old_board.bean.PaintPack;
import com.xj.talkchatroom.game.board.manager.old_board.brush.paint.BrushPaint;
import com.demo.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 说明: 画图绘制数据类
 */
public class PaintData {
    /**
     * Static, so it is shared by every instance; isLastPackFull only reports full once a pack
     * holds more than this, that is at 25 points.
     */
    public static int maxCoordinateCount = 24;// 一个数据包，最大的点个数
    public static int maxRedoDepth = 8;
    String TAG = "PaintData";
    /**
     * Iterating this list sees a snapshot even if other code appends during the loop.
     */
    List<PaintPack> packs = new CopyOnWriteArrayList<>();
    /**
     * Used as a stack: the last element is the next stroke that redo restores.
     */
    List<List<PaintPack>> undoneStrokes = new ArrayList<>();//撤销的数据
    List<List<PaintPack>> strokes = new ArrayList<>();//剩余的数据

    /**
     * After this the next pack built starts again at packId 1 and strokeStep 1, since there is no
     * last pack.
     */
    public void clear() {
        packs.clear();
        strokes.clear();
        undoneStrokes.clear();
        LogUtils.d(TAG, "clear ->");
    }

    /**
     * Null on an empty list; the builders read that as the start of numbering.
     */
    public PaintPack getLastPack() {
        if (packs.size() > 0)
            return packs.get(packs.size() - 1);
        return null;
    }

    public List<PaintPack> getLastStroke() {
        if (strokes.size() > 0) {
            return strokes.get(strokes.size() - 1);
        }
        return null;
    }

    public List<PaintPack> getLastUndoneStroke() {
        if (undoneStrokes.size() > 0) {
            return undoneStrokes.get(undoneStrokes.size() - 1);
        }
        return null;
    }

    public boolean isLastPackFull() {
        PaintPack pack = getLastPack();
        // A pack with exactly 24 points is not full.
        boolean full = pack != null && pack.getCoordinateSize() > maxCoordinateCount;
        return full;
    }

    public boolean hasUndoneStrokes() {
        return undoneStrokes.size() > 0;
    }

    public boolean hasStrokes() {
        return strokes.size() > 0;
    }

    /**
     * With no previous pack, numbering starts at packId 1 and strokeStep 1. Otherwise packId is
     * the previous pack's nextPackId, and strokeStep advances only when the previous pack is an
     * end pack. For example, a previous end pack with nextPackId 8 and step 3 gives packId 8,
     * nextPackId 9 and step 4. The pack is not added to packs.
     */
    public PaintPack createCoordinatePacket(boolean packetStart, BrushPaint brush, float displayX, float displayY, float x, float y) {
        PaintPack preData = getLastPack();
        LogUtils.d(TAG, "addCoordinatePacket ->packetStart:" + packetStart + "->(" + x + "," + y + ")");

        long currentTimeMillis = System.currentTimeMillis();
        int packId = 1;
        int strokeStep = 1;
        if (preData != null) {
            //如果前一个点数据不存在，那么就从1开始，不是就自增
            boolean preIsEnd = preData.isEndPack();
            //先获取前一个点的相关数据
            packId = preData.getNextPackId();
            strokeStep = preData.getStrokeStep();
            if (preIsEnd) {
                //如果上一个点是末尾的点，笔画序号自增
                strokeStep += 1;
            }
        }
        //创建这个画板的数据
        PaintPack coordData = new PaintPack();

        // The pack gets a fresh coordinate list holding only (x, y), with display coordinates kept
        // separately; packEnd is not set here.
        coordData.setPaintType(brush.getPaintType())//画板的画笔类型
                .setStrokeColor(brush.getColor())
                .setStrokeWidth(brush.getStrokeWidth())
                .setStrokeStep(strokeStep)
                .setCoordinates(new ArrayList<>())
                .addCoordinate(x, y)
                .setDisplayX(displayX)
                .setDisplayY(displayY)
                .setPackId(packId)
                .setNextPackId(packId + 1)
                .setPackStart(packetStart)
                .setStartTime(System.currentTimeMillis());
        LogUtils.d(TAG, "buildCoordinatePacket ->" + coordData);
        return coordData;
    }

    /**
     * Appending makes this pack the base for the next pack's numbering.
     */
    public PaintPack addCoordinatePacket(boolean packetStart, BrushPaint brush, float displayX, float displayY, float x, float y) {
        PaintPack coordData = createCoordinatePacket(packetStart, brush, displayX, displayY, x, y);
        addPack(coordData);
        return coordData;
    }

    public PaintPack addClearPacket() {
        PaintPack preData = getLastPack();
        int packId = 1;
        int strokeStep = 1;

        if (preData != null) {
            //如果前一个点数据不存在，那么就从1开始，不是就自增
            boolean preIsEnd = preData.isEndPack();
            //先获取前一个点的相关数据
            packId = preData.getNextPackId();
            strokeStep = preData.getStrokeStep();
            if (preIsEnd) {
                //如果上一个点是末尾的点，笔画序号自增
                strokeStep = strokeStep + 1;
            }
        }
        PaintPack clear = new PaintPack();


        // Because the clear pack is marked as an end pack, whatever pack is built next gets the
        // following strokeStep.
        clear.setPaintType(PaintPack.TYPE_CLEAR).setStrokeStep(strokeStep)
                .setPackId(packId)
                .setNextPackId(packId + 1)
                .setPackEnd(true)
                .setPackStart(true)
                .setStartTime(System.currentTimeMillis())
                .setEndTime(System.currentTimeMillis());
        addPack(clear);
        return clear;
    }

    // 撤销：把最后一笔移到撤销列表
    public List<PaintPack> undo() {
        List<PaintPack> lastStroke = getLastStroke();
        if (lastStroke != null) {
            undoneStrokes.add(lastStroke);//填入要撤销的都数据
            strokes.remove(lastStroke);//总的减去撤销的数据
            LogUtils.d("撤销的数据画的人", undoneStrokes.toString());
            LogUtils.d("剩余数据画的人", strokes.toString());
        }
        return lastStroke;
    }
    // 取消撤销

    public List<PaintPack> redo() {
        List<PaintPack> lastUndoneStroke = getLastUndoneStroke();
        if (lastUndoneStroke != null) {
            undoneStrokes.remove(lastUndoneStroke);
            strokes.add(lastUndoneStroke);
        }
        return lastUndoneStroke;
    }

    // 重画数据
    public void replayTo(VoiceDrawPaintView view) {
        if (view != null) {
            // 再画一次，所有剩余的数据
            int size = strokes.size();
            if (size == 0) {
                view.clearCanvas();
                return;
            }
            List<PaintPack> replayPacks = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                List<PaintPack> packs = strokes.get(i);
                if (packs != null) {
                    replayPacks.addAll(packs);
                }
            }

            view.redraw(replayPacks);
        }
    }

    public PaintPack addRevertPacket() {
        PaintPack preData = getLastPack();
        long currentTimeMillis = System.currentTimeMillis();
        int packId = 1;
        int strokeStep = 1;
        if (preData != null) {
            //如果前一个点数据不存在，那么就从1开始，不是就自增
            boolean preIsEnd = preData.isEndPack();
            //先获取前一个点的相关数据
            packId = preData.getNextPackId();
            strokeStep = preData.getStrokeStep();
            if (preIsEnd) {
                //如果上一个点是末尾的点，笔画序号自增
                strokeStep += 1;
            }
        }
        PaintPack clear = new PaintPack();
        // Same numbering as the other builders; the revert pack is both start and end, so the next
        // pack moves to a new strokeStep.
        clear.setPaintType(PaintPack.TYPE_REVERT).setStrokeStep(strokeStep)
                .setPackId(packId)
                .setNextPackId(packId + 1)
                .setPackEnd(true)
                .setPackStart(true)
                .setStartTime(System.currentTimeMillis())
                .setEndTime(System.currentTimeMillis());
        addPack(clear);
        return clear;
    }

    /**
     * This only records an undo pack in the sequence; moving a stroke off the stroke list is done
     * by undo().
     */
    public PaintPack addUndoPacket() {
        PaintPack preData = getLastPack();
        long currentTimeMillis = System.currentTimeMillis();
        int packId = 1;
        int strokeStep = 1;
        if (preData != null) {
            //如果前一个点数据不存在，那么就从1开始，不是就自增
            boolean preIsEnd = preData.isEndPack();
            //先获取前一个点的相关数据
            packId = preData.getNextPackId();
            strokeStep = preData.getStrokeStep();
            if (preIsEnd) {
                //如果上一个点是末尾的点，笔画序号自增
                strokeStep += 1;
            }
        }
        PaintPack clear = new PaintPack();
        clear.setPaintType(PaintPack.TYPE_UNDO).setStrokeStep(strokeStep)
                .setPackId(packId)
                .setNextPackId(packId + 1)
                .setPackEnd(true)
                .setPackStart(true)
                .setStartTime(System.currentTimeMillis())
                .setEndTime(System.currentTimeMillis());
        addPack(clear);
        return clear;
    }

    public void addPack(PaintPack pack) {
        packs.add(pack);
    }

    /**
     * Starting a stroke wipes the redo history, so redo only works until the next stroke begins.
     */
    public void startNewStroke() {
        undoneStrokes.clear();
        strokes.add(new ArrayList<>());
    }

    /**
     * The pack goes into the most recent stroke; it is dropped silently when the pack is null or
     * no stroke has been started.
     */
    public void appendToStroke(PaintPack pack) {
        if (pack == null) return;
        int size = strokes.size();
        if (size > 0) {
            List<PaintPack> paintPackList = strokes.get(size - 1);
            if (paintPackList != null) {
                paintPackList.add(pack);
            }
        }
    }
}
