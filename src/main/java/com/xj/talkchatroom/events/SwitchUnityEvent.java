/*
 * Immutable event carrying a mode string, where the no-argument constructor uses an empty mode.
 * Two events are equal exactly when their modes are equal.
 */
package com.xj.talkchatroom.events;

import java.util.Objects;

public final class SwitchUnityEvent {

    private final String mode;

    public SwitchUnityEvent(String mode) {
        this.mode = mode;
    }

    public SwitchUnityEvent() {
        this("");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchUnityEvent)) return false;
        SwitchUnityEvent that = (SwitchUnityEvent) other;
        if (!Objects.equals(mode, that.mode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplying 0 by 31 adds nothing, so the result is just mode.hashCode().
        int result = 0 * 31 + mode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32).append("SwitchUnityEnent(mode=").append(mode).append(")");
        return sb.toString();
    }
}
