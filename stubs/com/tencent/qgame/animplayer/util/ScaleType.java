// Stand-in for VAP's (Tencent animplayer) com.tencent.qgame.animplayer.util.ScaleType; not served.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
