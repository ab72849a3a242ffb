/*
 * Process-wide singleton shared by the board panels. It lazily creates and releases the color
 * loader and the board's DrawSoundPlayer, and keeps dialogs by string key, a drawing flag, the
 * loaded palette and the pen and eraser size tables. ColorConfigLoader writes colorItems through
 * setColorItems, and destroy tears everything down so the next getter call builds fresh instances.
 */
package com.xj.talkchatroom.game.board.manager;

import android.graphics.Color;

import com.demo.base.ui.base.dialog.DialogWarpListener;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.LogUtils;
import com.evroro.basedata.http.model.voice.VoiceDrawColorItem;
import com.xj.talkchatroom.game.board.view.DrawSoundPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DrawBoardManager {

    static DrawBoardManager instance;
    ColorConfigLoader colorLoader;
    DrawSoundPlayer boardView;
    ConcurrentHashMap<String, DialogWarpListener> dialogs = new ConcurrentHashMap<>();
    String roomId;
    boolean enabled=true;
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the inner check
     * stops two threads that both saw null from creating two managers.
     */
    public static DrawBoardManager getInstance() {

        if (instance == null) {
            synchronized (DrawBoardManager.class) {
                if (instance == null) {
                    instance = new DrawBoardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null keys or dialogs are ignored. A dialog stored under an existing key replaces the old one
     * without calling its destroy hook.
     */
    public void putDialog(String key, DialogWarpListener dialog) {

        if (key == null || dialog == null) {
            return;
        }
        this.dialogs.put(key, dialog);
    }

    public void removeDialog(String key) {
        this.dialogs.remove(key);
    }

    public DialogWarpListener getDialog(String key) {
        return this.dialogs.get(key);
    }

    /**
     * Calls each dialog's destroy hook, then removes the entries from the map.
     */
    public void destroyDialogs() {

        for (DialogWarpListener dialog : this.dialogs.values()) {
            if (dialog != null) {
                dialog.onDialogWarpDestroy();
            }
        }
        this.dialogs.clear();


    }


    boolean drawing = false;

    public boolean isDrawing() {
        return this.drawing;
    }

    public void setDrawing(boolean drawing) {
        this.drawing = drawing;
    }

    /**
     * Synchronized so concurrent callers share one loader; after releaseColorLoader, the next call
     * builds and inits a new one.
     */
    public synchronized ColorConfigLoader getColorLoader() {

        if (colorLoader == null) {
            colorLoader = new ColorConfigLoader();
            colorLoader.init();
        }
        return colorLoader;
    }

    public synchronized void releaseColorLoader() {

        if (colorLoader != null) {

            colorLoader.release();
            colorLoader = null;
        }

    }


    public void setRoomId(String id) {
        this.roomId = id;
    }


    public synchronized void releaseAll() {

        releaseColorLoader();
        releaseBoardView();

    }

    public synchronized void releaseBoardView() {

        if (boardView != null) {
            boardView.release();
            boardView = null;
        }

    }
    boolean destroyed = false;

    boolean isInit = false;
    /**
     * Releases the loader and board view before destroying dialogs, then resets the flags; the
     * singleton itself stays in place for reuse.
     */
    public void destroy() {
        LogUtils.e("DefaultEventListener", "destroy:");
        releaseAll();
        destroyDialogs();
        destroyed = false;
        isInit = false;
    }


    Integer[] paletteColors = new Integer[]{Color.BLACK, -7629, -11746562, -11542609, -51175};

    Integer[] strokeSizes = new Integer[]{DisplayUtils.dip2px(2), DisplayUtils.dip2px(4), DisplayUtils.dip2px(6), DisplayUtils.dip2px(8), DisplayUtils.dip2px(10), DisplayUtils.dip2px(12)};
    Integer[] eraserSizes = new Integer[]{DisplayUtils.dip2px(2), DisplayUtils.dip2px(4), DisplayUtils.dip2px(8), DisplayUtils.dip2px(12), DisplayUtils.dip2px(16), DisplayUtils.dip2px(30)};

    List<VoiceDrawColorItem> colorItems = new ArrayList<>();

    /**
     * Copies the items into the manager's own list, so later changes to the caller's list don't
     * show here; null or empty input leaves the palette empty.
     */
    public void setColorItems(List<VoiceDrawColorItem> items) {
        colorItems.clear();
        if (items != null && items.size() > 0) {
            colorItems.addAll(items);
        }
    }

    public synchronized DrawSoundPlayer getBoardView() {

        if (boardView == null) {
            boardView = new DrawSoundPlayer();
            boardView.init();
        }
        return boardView;
    }


    /**
     * An index past the end falls back to the first color; for example, with 3 colors, index 5
     * yields colors[0]. A negative index or an unparseable color string throws inside the try and
     * yields black.
     */
    public int getColor(int index) {
        try {

            List<VoiceDrawColorItem> colors = getColors();

            int tag = 0;
            if (index < colors.size()) {
                tag = index;
            }

            VoiceDrawColorItem colorItem = colors.get(tag);
            return colorItem != null ? Color.parseColor(colorItem.getColor()) : Color.BLACK;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLACK;
    }


    /**
     * Returns a fresh list on each call, so callers can't change colorItems through it; with
     * nothing loaded, it holds one opaque black item.
     */
    public List<VoiceDrawColorItem> getColors() {
        List<VoiceDrawColorItem> colors = new ArrayList<>();
        if (colorItems.size() < 1) {
            VoiceDrawColorItem item = new VoiceDrawColorItem();
            item.setColor("#ff000000");
            colors.add(item);

        } else {
            colors.addAll(colorItems);
        }
        return colors;
    }


    public List<Integer> getStrokeSizes() {
        return Arrays.asList(strokeSizes);
    }


    public List<Integer> getEraserSizes() {
        return Arrays.asList(eraserSizes);
    }

    // runs at once when colors are already loaded, otherwise after the loader has filled them
    public void runWhenColorsReady(Runnable runnable) {
        // Because loadColors is synchronous, the runnable runs before this method returns in both
        // branches. When colors already exist, the runnable runs first and the palette is reloaded
        // afterwards without a callback.
        if (colorItems.size()>0){
            runnable.run();
            getColorLoader().loadColors(null);
            return;
        }
        getColorLoader().loadColors(runnable);

    }


}
