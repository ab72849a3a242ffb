package com.xj.talkchatroom.util;

import kotlin.i;

/**
 * BaseMicManager.updateMicAt calls refresh instead of notifyItemChanged when its adapter
 * implements this.
 */
@i
public interface ItemRefreshable {
    /**
     * 刷新item
     * @param pos 刷新索引
     */
    void refresh(int pos);
}
