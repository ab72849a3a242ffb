/*
 * Reports the chosen mode by its list position and its name.
 */
package com.xj.talkchatroom.callback;

public interface ModeSelectedCallback {
    void onModeSelected(int position, String modeName);
}
