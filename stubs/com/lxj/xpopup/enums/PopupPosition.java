// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): enums.PopupPosition, the side of the anchor view an attached popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
