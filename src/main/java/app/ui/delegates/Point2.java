/*
 * An immutable pair of ints with value equality, a matching hash code and a readable string form.
 */
package app.ui.delegates;

import app.util.ConcatUtils;

public final class Point2 {

    public final int horizontal;

    public final int vertical;

    public Point2(int horizontal, int vertical) {
        super();
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point2)) {
            return false;
        } else {
            Point2 point = (Point2) other;
            if (this.horizontal != point.horizontal) {
                return false;
            } else {
                return this.vertical == point.vertical;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so (2, 3) hashes to 2 * 31 + 3 = 65. Large
        // values wrap on overflow, which is harmless for hashing.
        return Integer.hashCode(this.horizontal) * 31 + Integer.hashCode(this.vertical);
    }

    @Override
    public String toString() {
        // The string shows horizontal as x and vertical as y.
        return ConcatUtils.concatMixed("Point(x=", this.horizontal, ", y=", this.vertical, ")");
    }
}
