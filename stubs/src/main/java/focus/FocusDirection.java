/*
 * Java view of Compose's FocusDirection (androidx.compose.ui.focus), a Kotlin inline class over an
 * int whose constants and equality Java can't reach by name: the same values as Compose's.
 */
package focus;

public final class FocusDirection {
    public static final Companion Companion = new Companion();

    public static final int Next = 1;
    public static final int Previous = 2;
    public static final int Left = 3;
    public static final int Right = 4;
    public static final int Up = 5;
    public static final int Down = 6;
    public static final int In = 7;
    public static final int Out = 8;

    private FocusDirection() {
    }

    public static boolean isDirection(int direction, int other) {
        return direction == other;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
