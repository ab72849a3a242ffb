/*
 * Turns DiffUtil's position-based callbacks into item-based ones: each override reads the old and
 * new item at the given positions and passes them to the matching protected overload. Subclasses
 * supply only the identity and content checks, and may override the payload hook.
 */
package com.xj.talkchatroom.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {

    private List<T> oldList;
    private List<T> newList;

    /**
     * Leaves both lists null, so the size and comparison calls depend on the two-argument
     * constructor.
     */
    public BaseQuickDiffCallback() {
    }

    /**
     * Keeps the given lists themselves, so they must not change while a diff is being computed.
     */
    public BaseQuickDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }


    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final T oldItem = oldList.get(oldItemPosition);
        final T newItem = newList.get(newItemPosition);
        return areItemsTheSame(oldItem, newItem);
    }


    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final T oldItem = oldList.get(oldItemPosition);
        final T newItem = newList.get(newItemPosition);
        return areContentsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
        final T oldItem = oldList.get(oldItemPosition);
        final T newItem = newList.get(newItemPosition);
        return getChangePayload(oldItem, newItem);
    }

    /**
     * 用唯一的ID判断条目是否相同
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * 比较所有的内容
     */
    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /**
     * 即areContentsTheSame方法返回
     * {@code false}，DiffUtil会调用此方法来获取更改的有效负载。
     *
     * @return Payload that describes the change.
     *         描述变化的有效负载。
     */
    protected Object getChangePayload(T oldItem, T newItem) {
        // Null means no payload, so DiffUtil reports a plain change for items whose contents
        // differ.
        return null;
    }
}
