/*
 * Immutable result of one permission request, holding the permission name, whether it was granted
 * and whether a rationale should be shown, with equality based on all three values.
 */
package com.demo.base.rx.permission;

public class PermissionResult {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    /**
     * Package-private, so only code in this package creates results.
     */
    PermissionResult(String name,
                     boolean granted,
                     boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PermissionResult that = (PermissionResult) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // All three fields must match, and name must be non-null here.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, consistent with equals; for a name
        // hash h, granted true and no rationale, it gives (h*31 + 1)*31 + 0 = 961h + 31.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text label spells out shouldShowRequestPermissionRationale even though the field
        // name is shorter.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
