/*
 * Row adapter that maps each item to a view type, inflates that type's registered layout, and
 * attaches a new instance of the registered RecyclerViewHolder class, whose convert does the
 * binding. Subclasses must call addItemType for every type that getViewType returns before rows
 * are created. It also tracks whether the list is scrolling and hands that flag to convert. While
 * the data list is empty and an empty view is set, the adapter shows a single empty-view row
 * instead of data rows.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the uikit. Each view type has a layout and a RecyclerViewHolder class
 * (addItemType); every row view gets its own holder instance, made through the holder's
 * constructor that takes this adapter. An empty view, when set, is the only row while the data is
 * empty.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Reserved type for the empty row. If getViewType returned this value, those items would be
     * built and bound as the empty row.
     */
    protected static final int EMPTY_VIEW = 0x10000555;

    protected final RecyclerView recyclerView;
    protected final List<T> mData;
    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private FrameLayout emptyLayout;
    private boolean isScrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        // The caller's list is kept rather than copied, so the caller's edits show up here after a
        // notify call. A null list becomes a new empty list.
        this.mData = data == null ? new ArrayList<>() : data;
        if (recyclerView != null) {
            // The flag is true from the start of a drag or fling until the list settles, and each
            // bind passes the current value to convert.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    /**
     * A later call for the same type replaces both the layout and the holder class.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    /**
     * The view type of an item; adapters with one kind of row keep 0.
     */
    protected int getViewType(T item) {
        return 0;
    }

    public void setEmptyView(View emptyView) {
        // The wrapper FrameLayout is made once, on the first non-null view, and then reused.
        // Passing null later empties the wrapper, which turns the empty row off because
        // showsEmptyView requires a child.
        if (emptyLayout == null && emptyView != null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
            if (emptyView != null) {
                // A view can have only one parent, so it is detached from any earlier parent
                // before it is added.
                if (emptyView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                emptyLayout.addView(emptyView);
            }
        }
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return mData.isEmpty() && emptyLayout != null && emptyLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        // For example, 0 items with an empty view give 1 row, 0 items without one give 0 rows, and
        // 3 items give 3 rows.
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return getViewType(mData.get(position));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // A new holder can be created for the empty type while an older one still holds
            // emptyLayout, so the layout is detached before it is reused.
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return (K) new BaseViewHolder(emptyLayout);
        }
        // An unregistered type gives layout id 0, which cannot be inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        // The cast is unchecked and only a plain BaseViewHolder is ever created here, so K has to
        // be satisfied by BaseViewHolder itself.
        K holder = (K) new BaseViewHolder(view);
        Class<? extends RecyclerViewHolder> holderClass = holderClasses.get(viewType);
        // A type registered with a null class binds nothing unless a subclass overrides convert.
        if (holderClass != null) {
            holder.setItemHolder(newItemHolder(holderClass));
        }
        return holder;
    }

    private RecyclerViewHolder newItemHolder(Class<? extends RecyclerViewHolder> holderClass) {
        // Uses the first declared constructor that has exactly one parameter which this adapter is
        // an instance of, so that parameter may be typed as this adapter's class or any supertype.
        // setAccessible lets private and package-private constructors be used too.
        for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                try {
                    constructor.setAccessible(true);
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + holderClass.getName(), e);
                }
            }
        }
        // Thrown when the first row of that type is created, if no constructor matches.
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking " + getClass().getName());
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The empty row has nothing to bind.
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        // The position indexes mData directly because the empty row is the only row that is not
        // data.
        convert(holder, mData.get(position), position, isScrolling);
    }

    /**
     * Hands the item to the row's RecyclerViewHolder; adapters without one override this.
     */
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder itemHolder = holder.getItemHolder();
        if (itemHolder != null) {
            itemHolder.convert(holder, item, position, isScrolling);
        }
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Any out-of-range position, including -1, gives null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        // When the last item goes and an empty view is set, the single row changes to a row of
        // another type, so a full refresh is used instead of a removal notice.
        if (showsEmptyView()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so that each convert call gets its new position.
        // For example, removing position 2 from 5 items rebinds positions 2 and 3.
        notifyItemRangeChanged(position, mData.size() - position);
    }
}
