/*
 * Java view of Compose's Size (androidx.compose.ui.geometry), a Kotlin inline class whose members
 * Java can't call: the width is the float in the high 32 bits of the packed value, the height the
 * float in the low 32 bits.
 */
package geometry;

public final class Size {
    private Size() {
    }

    public static float getWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }
}
