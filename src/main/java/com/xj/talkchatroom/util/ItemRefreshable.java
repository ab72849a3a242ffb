package com.xj.talkchatroom.util;

import kotlin.Metadata;

/**
 * BaseMicManager.updateMicAt calls refresh instead of notifyItemChanged when its adapter
 * implements this.
 */
@Metadata
public interface ItemRefreshable {
    /**
     * 刷新item
     * @param pos 刷新索引
     */
    void refresh(int pos);
}
