/*
 * Checked exception carrying a behavior name and a reason, and the reason also becomes the
 * exception message. It compares, hashes and prints by both strings, like a data class. Two
 * instances thrown at different places with the same strings are therefore equal.
 */
package ui.bottomsheet;



import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetRequireScrollException extends Exception {
    public final String behaviorName;
    public final String whyCause;

    public BottomSheetRequireScrollException(String behaviorName, String whyCause) {
        super(whyCause);
        Intrinsics.checkNotNullParameter(behaviorName, "behaviorName");
        Intrinsics.checkNotNullParameter(whyCause, "whyCause");
        this.behaviorName = behaviorName;
        this.whyCause = whyCause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetRequireScrollException)) {
            return false;
        }
        BottomSheetRequireScrollException that = (BottomSheetRequireScrollException) other;
        if (!Intrinsics.areEqual(this.behaviorName, that.behaviorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whyCause, that.whyCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with hashes 10 and 7 the result is 10 × 31 + 7 = 317; larger values simply
        // wrap on overflow.
        int result = this.behaviorName.hashCode();
        return (result * 31) + this.whyCause.hashCode();
    }

    @Override
    public String toString() {
        return "BottomSheetRequireScrollException(behaviorName=" + this.behaviorName + ", whyCause=" + this.whyCause + ")";
    }
}
