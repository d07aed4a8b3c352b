/*
 * Java view of Compose's Rect (androidx.compose.ui.geometry) as the focus search reads it: the
 * four edges as fields.
 */
package geometry;

public final class FocusRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    public FocusRect translate(float translateX, float translateY) {
        return new FocusRect(left + translateX, top + translateY, right + translateX, bottom + translateY);
    }
}
