/*
 * The two display states of the expandable text: expanded or collapsed.
 */
package com.demo.base.ui.widget.expandabletextview.type;

public enum ExpandStatus {
    /**
     * 展开状态
     */
    STATUS_EXPAND,
    /**
     * 收起状态
     */
    STATUS_CONTRACT
}
