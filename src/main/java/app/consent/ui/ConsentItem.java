/*
 * Immutable value that pairs a consent type with the user's answer for it, with equality, hashing
 * and text all built from both fields. The copy$default helper builds a new item, choosing per
 * field between the current value and a supplied one according to a bit mask.
 */
package app.consent.ui;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentItem {

    /**
     * Three answer states for one consent item.
     */
    public enum ConsentResult2 {
        IDLE,
        SKIPPED,
        AGREED,
    }

    public final ConsentType type;

    public final ConsentResult2 result;

    public ConsentItem(ConsentType type, ConsentResult2 result) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(result, "result");
        this.type = type;
        this.result = result;
    }

    // Copy helper: each set bit of the mask takes the current item's value for that field.
    public static ConsentItem copy$default(
            ConsentItem consentItem, ConsentType consentType, ConsentResult2 consentResult2, int i2
    ) {
        // With bit 1 clear the supplied type is used.
        ConsentType consentType2;
        if ((i2 & 1) != 0) {
            consentType2 = consentItem.type;
        } else {
            consentType2 = consentType;
        }
        // Bit 2 works the same way for the result. Example: mask 3 keeps both fields and gives an
        // equal copy, while mask 0 uses only the supplied values.
        if ((i2 & 2) != 0) {
            consentResult2 = consentItem.result;
        }
        // Rejects a null source item; with a zero mask no field of it has been read before this
        // point.
        Objects.requireNonNull(consentItem);
        Intrinsics.checkNotNullParameter(consentType2, "type");
        Intrinsics.checkNotNullParameter(consentResult2, "result");
        return new ConsentItem(consentType2, consentResult2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentItem)) {
            return false;
        }
        ConsentItem consentItem = (ConsentItem) obj;
        // Both fields are enums, so comparing references is enough.
        if (this.type != consentItem.type) {
            return false;
        }
        if (this.result != consentItem.result) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The type hash times 31 plus the result hash, which agrees with equals because both use
        // the same two fields.
        return this.result.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        ConsentType consentType = this.type;
        ConsentResult2 consentResult2 = this.result;
        return "ConsentItem(type=" + consentType + ", result=" + consentResult2 + ")";
    }
}
