// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): enums.PopupStatus, where a popup stands.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
