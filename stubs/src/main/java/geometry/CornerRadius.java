/*
 * Java view of Compose's CornerRadius (androidx.compose.ui.geometry), a Kotlin inline class whose
 * members Java can't call: the x radius is the float in the high 32 bits of the packed value, the
 * y radius the float in the low 32 bits.
 */
package geometry;

public final class CornerRadius {
    private CornerRadius() {
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 4294967295L);
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }
}
