/*
 * Immutable value holding the heights and insets measured in one layout pass; placement code
 * compares a current and a previous instance to compute offsets and correct drag deltas. Equality
 * and hashing cover all five fields, so two passes with identical measurements compare equal.
 */
package bottomsheet;

public final class LayoutInfo {
    public final int parentHeight;
    public final int systemInsetsTop;
    public final int systemInsetsBottom;
    /**
     * Space kept free below the sheet; PlacementHelper subtracts it from the available height and
     * adds it to the end offset when comparing layouts.
     */
    public final int bottomReservedSpace;
    public final int childWrapContentHeight;

    public LayoutInfo(
            int parentHeight,
            int systemInsetsTop,
            int systemInsetsBottom,
            int bottomReservedSpace,
            int childWrapContentHeight) {
        this.parentHeight = parentHeight;
        this.systemInsetsTop = systemInsetsTop;
        this.systemInsetsBottom = systemInsetsBottom;
        this.bottomReservedSpace = bottomReservedSpace;
        this.childWrapContentHeight = childWrapContentHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(o instanceof LayoutInfo)) {
            return false;
        }
        LayoutInfo other = (LayoutInfo) o;
        if (parentHeight != other.parentHeight) {
            return false;
        }
        if (systemInsetsTop != other.systemInsetsTop) {
            return false;
        }
        if (systemInsetsBottom != other.systemInsetsBottom) {
            return false;
        }
        if (bottomReservedSpace != other.bottomReservedSpace) {
            return false;
        }
        return childWrapContentHeight == other.childWrapContentHeight;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal instances always hash equally.
        int result = Integer.hashCode(parentHeight);
        result = result * 31 + Integer.hashCode(systemInsetsTop);
        result = result * 31 + Integer.hashCode(systemInsetsBottom);
        result = result * 31 + Integer.hashCode(bottomReservedSpace);
        result = result * 31 + Integer.hashCode(childWrapContentHeight);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name for debugging output.
        return "LayoutInfo(parentHeight=" + parentHeight
                + ", systemInsetsTop=" + systemInsetsTop
                + ", systemInsetsBottom=" + systemInsetsBottom
                + ", bottomReservedSpace=" + bottomReservedSpace
                + ", childWrapContentHeight=" + childWrapContentHeight
                + ")";
    }
}
