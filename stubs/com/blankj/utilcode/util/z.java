// Stands in for R8-renamed RomUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class z {
    private z() {
    }

    public static RomUtils.RomInfo ee() {
        return RomUtils.getRomInfo();
    }
}
