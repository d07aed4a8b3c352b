/*
 * Java view of Compose's TextRange (androidx.compose.ui.text), a Kotlin inline class whose members
 * Java can't call: the start is the int in the high 32 bits of the packed value, the end the int
 * in the low 32 bits.
 */
package text;

public final class PackedSize {
    public static final Companion Companion = new Companion();

    private PackedSize() {
    }

    public static int getStart(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static int getEnd(long packedValue) {
        return (int) (packedValue & 4294967295L);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
