/*
 * Shows picked images in a three-column draggable grid, with an extra "add" tile at the end while
 * there is room. The view and its inner adapter share one list, `results`, and a single
 * placeholder item is kept as its last entry. Every add or delete first takes the placeholder out,
 * changes the list, decides whether to put it back, and then refreshes the adapter. Taps on a tile
 * go to `onItemClick`, and taps on a delete icon go to `onDelete` unless a drag is in progress.
 */
package cn.quavemex.apollo.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.widget.drag.DragRecyclerAdapter;
import com.demo.base.ui.widget.drag.DragRecyclerView;
import com.demo.base.utils.ImageLoader2;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NinePictureDragView extends DragRecyclerView {

    OnNinePictureListener onNinePictureListener;
    DragRecyclerAdapter adapter;
    List<ImageItem> results;
    /**
     * The single placeholder instance; `remove(mediaObjAdd)` relies on list equality to find it,
     * so only this object should be used as the add tile.
     */
    ImageItem mediaObjAdd;
    /**
     * False while the placeholder is appended, true when the list has no placeholder; mirrored
     * into the adapter whenever it exists.
     */
    boolean isLastCanDrag;
    /**
     * The placeholder is re-added only while the entry count is below this; with 8 pictures plus
     * one new one, 9 < 9 fails, so no add tile remains.
     */
    int limit = 9;
    /**
     * When true, an otherwise empty grid shows no add tile at all.
     */
    boolean isEmptyHindAdd;

    public OnNinePictureListener getOnNinePictureListener() {
        return onNinePictureListener;
    }

    public void setOnNinePictureListener(OnNinePictureListener onNinePictureListener) {
        this.onNinePictureListener = onNinePictureListener;
    }

    public NinePictureDragView(Context context) {
        super(context);
    }

    public NinePictureDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NinePictureDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEmptyHindAdd() {
        return isEmptyHindAdd;
    }

    public void setEmptyHindAdd(boolean isEmptyHindAdd) {
        this.isEmptyHindAdd = isEmptyHindAdd;
    }

    /**
     * Turning the flag on removes a lone placeholder at once; turning it off does not put the
     * placeholder back until the next add, delete or clear.
     */
    public void notifyEmptyHindAdd(boolean emptyHindAdd) {
        setEmptyHindAdd(emptyHindAdd);
        checkEmpty();
    }

    /**
     * Only changes the threshold; the current list is not rebuilt, so it takes effect on the next
     * add, delete or clear.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    protected void init() {
        // The placeholder is created and appended before the adapter exists, so `addLastAdded`
        // skips the adapter update here and the adapter starts with whatever drag state it
        // defaults to.
        super.init();
        mediaObjAdd = new ImageItem();
        mediaObjAdd.addTime = -1;
        results = new ArrayList<>();
        addLastAdded();
        adapter = new NinePictureDragRecyclerAdapter(results);
        setAdapter(adapter);
        setHasFixedSize(true);
        setGridCount(3);
        setNestedScrollingEnabled(false);
    }

    /**
     * Returns a new list holding only entries whose `isEmpty()` is false, so changing it does not
     * change the grid.
     */
    public List<ImageItem> getResults() {
        List<ImageItem> list = new ArrayList<>();
        for (int i = 0, m = results.size(); i < m; i++) {
            ImageItem mediaObj = results.get(i);
            if (!mediaObj.isEmpty()) {
                list.add(mediaObj);
            }
        }
        return list;
    }

    public int getResultsSize() {
        int real = 0;
        for (int i = 0, m = results.size(); i < m; i++) {
            ImageItem mediaObj = results.get(i);
            if (!mediaObj.isEmpty()) {
                real++;
            }
        }
        return real;
    }

    /**
     * Matches by comparing `File` objects built from paths, not file contents, and updates only
     * the first match; it sets `url`, which binding prefers over `path`, but it does not refresh
     * the adapter.
     */
    public void updateImageItem(File old, String newPath) {
        for (int i = 0, m = results.size(); i < m; i++) {
            ImageItem mediaObj = results.get(i);
            if (!mediaObj.isEmpty() && mediaObj.path != null) {
                File fOld = new File(mediaObj.path);
                if (fOld.equals(old)) {
                    mediaObj.url = newPath;
                    return;
                }
            }
        }
    }

    public void addItem(ImageItem actionItem) {
        if (actionItem != null) {
            // Removing the placeholder first puts the new item before it: [A, B, +] becomes [A, B,
            // C, +] when the limit is 9.
            removeLast();
            results.add(actionItem);
            int m = results.size();
            if (limit > 0 && m < limit) {
                addLastAdded();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when it actually removed a lone empty entry.
     */
    public boolean checkEmpty() {
        if (isEmptyHindAdd && results.size() == 1) {
            if (results.get(0).isEmpty()) {
                results.remove(mediaObjAdd);
                adapter.notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    public void addItem(List<ImageItem> actionItems) {
        if (actionItems != null) {
            // The number of items added is not capped: with limit 9, 7 existing plus 3 new gives
            // 10 entries and no add tile.
            int m = actionItems.size();
            removeLast();
            ImageItem actionsEntity;
            for (int i = 0; i < m; i++) {
                actionsEntity = actionItems.get(i);
                results.add(actionsEntity);
            }
        }
        int m = results.size();
        if (limit > 0 && m < limit) {
            addLastAdded();
        }
        adapter.notifyDataSetChanged();
    }

    public void clearAll() {
        results.clear();
        addLastAdded();
        adapter.notifyDataSetChanged();
    }

    public void deleteItem(ImageItem actionItem) {
        if (actionItem != null) {
            // The item is removed before the placeholder so that the size check below counts real
            // entries; deleting one from a full grid of 9 leaves 8, and since 8 < 9 and the last
            // entry is a picture, the add tile returns.
            results.remove(actionItem);
            removeLast();
            int m = results.size();
            if (m > 0 && limit > 0 && m < limit) {
                if (!results.get(m - 1).isEmpty()) {
                    addLastAdded();
                }
            } else if (m == 0) {
                // With nothing left, the placeholder comes back, unless `isEmptyHindAdd` keeps the
                // grid empty.
                addLastAdded();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When `isEmptyHindAdd` is set and the list is empty or holds only one empty entry, nothing is
     * appended and the last tile is marked draggable. Otherwise the add tile is appended and
     * marked not draggable, so it stays at the end.
     */
    private void addLastAdded() {
        if (isEmptyHindAdd) {
            int size = results.size();
            if (size == 1) {
                ImageItem mediaObj = results.get(0);
                if (mediaObj.isEmpty()) {
                    isLastCanDrag = true;
                    if (adapter != null) {
                        adapter.setLastCanDrag(true);
                    }
                    return;
                }
            } else if (size == 0) {
                isLastCanDrag = true;
                if (adapter != null) {
                    adapter.setLastCanDrag(true);
                }
                return;
            }
        }
        isLastCanDrag = false;
        if (adapter != null) {
            adapter.setLastCanDrag(false);
        }
        results.add(mediaObjAdd);
    }

    /**
     * Marks the last tile draggable, since after removal the last entry is a real picture.
     */
    private void removeLast() {
        isLastCanDrag = true;
        if (adapter != null) {
            adapter.setLastCanDrag(true);
        }
        results.remove(mediaObjAdd);
    }

    @Override
    protected boolean isLastCanDrag() {
        // Reports the flag to the drag base class.
        return isLastCanDrag;
    }

    public class NinePictureDragRecyclerAdapter
            extends DragRecyclerAdapter<ImageItem, NinePictureDragRecyclerAdapter.ViewHolder> {

        /**
         * Receives the same `results` instance, so the view's changes followed by
         * `notifyDataSetChanged` are what the adapter shows.
         */
        public NinePictureDragRecyclerAdapter(List<ImageItem> actionItems) {
            super(actionItems);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            ImageView ivBg;
            View vDelete;
            GradientDrawable gd;

            public ViewHolder(View itemView) {
                super(itemView);
                ivBg = itemView.findViewById(R.id.iv_bg);
                iv = itemView.findViewById(R.id.iv_layout_square_publish_picture_add);
                vDelete = itemView.findViewById(R.id.iv_delete_layout_square_publish_picture_add);
                // A transparent drawable used to blank the image on the add tile, so a recycled
                // holder does not keep showing an earlier picture.
                gd = new GradientDrawable();
                gd.setColor(0x00000000);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_square_publish_picture_add, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Skips positions beyond the shared list in case it shrank before this bind.
            if (position >= results.size()) {
                return;
            }
            ImageItem mediaObj = results.get(position);
            // The tags carry the bind-time position and item to the one shared click listener,
            // which reads them back from the view.
            viewHolder.vDelete.setTag(R.id.id_key_position, position);
            viewHolder.vDelete.setTag(R.id.id_key_item, mediaObj);
            viewHolder.vDelete.setOnClickListener(onClickListener);
            if (mediaObj.isEmpty()) {
                viewHolder.vDelete.setVisibility(View.GONE);
                viewHolder.iv.setImageDrawable(viewHolder.gd);
                viewHolder.ivBg.setVisibility(View.VISIBLE);
                viewHolder.ivBg.setImageResource(R.mipmap.guangc_add_icon);
            } else {
                viewHolder.ivBg.setVisibility(View.GONE);
                viewHolder.vDelete.setVisibility(View.VISIBLE);
                String path = null;
                // Url wins over a local path, which is how `updateImageItem` swaps the displayed
                // source.
                if (mediaObj.hasUrl()) {
                    path = mediaObj.url;
                } else if (mediaObj.hasPath()) {
                    path = mediaObj.path;
                }
                boolean isGif = "image/gif".equals(mediaObj.mimeType);
                ImageLoader2.getInstance().loadImageByFlag(R.mipmap.translate, isGif, path, path, viewHolder.iv);
            }
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tags must be present and of the expected type; otherwise the click is
                // ignored apart from the tracking call.
                Object oPosition = v.getTag(R.id.id_key_position);
                if (oPosition != null && oPosition instanceof Integer) {
                    int position = (int) oPosition;
                    Object oItem = v.getTag(R.id.id_key_item);
                    if (oItem != null && oItem instanceof ImageItem) {
                        ImageItem actionItem = (ImageItem) oItem;
                        // Deletes are suppressed while a drag is running, so releasing a drag over
                        // the icon does not remove an item.
                        if (onNinePictureListener != null && !isDraging) {
                            onNinePictureListener.onDelete(position, actionItem);
                        }
                    }
                }
                // Runs for every click, whether or not a delete was reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Set by the base class drag callbacks below and read by the delete listener.
     */
    boolean isDraging = false;

    @Override
    protected void onDrag() {
        isDraging = true;
    }

    @Override
    protected void onDragFinish() {
        isDraging = false;
    }

    @Override
    protected void onClick(RecyclerView.ViewHolder viewHolder) {
        if (onNinePictureListener != null && viewHolder != null) {
            int position = viewHolder.getAdapterPosition();
            // The adapter position may be -1 or stale during changes, so it is range-checked; a
            // tap on the add tile also arrives here with the placeholder item.
            if (position > -1 && position < results.size()) {
                onNinePictureListener.onItemClick(position, results.get(position));
            }
        }
    }

    public interface OnNinePictureListener {
        void onDelete(int position, ImageItem item);

        void onItemClick(int position, ImageItem item);
    }
}
