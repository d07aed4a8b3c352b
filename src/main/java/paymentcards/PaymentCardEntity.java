/*
 * Immutable value for one stored payment card, holding the seven columns the DAO writes and reads.
 * Equality compares all seven fields, with text fields compared null-tolerantly and the brand by
 * identity, and toString prints every field in declaration order.
 */
package paymentcards;

import com.privovik.common.data.payment.cards.PaymentCard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardEntity {
    public final String id;
    public final String customerId;
    public final PaymentCard.CardBrand brand;
    public final boolean isDefault;
    public final String last4;
    public final int expirationMonth;
    public final int expirationYear;

    /**
     * The parameter order must match the DAO's row mapping; because several parameters are
     * Strings, swapping two of them still compiles and silently stores data in the wrong field.
     */
    public PaymentCardEntity(String id, String customerId, PaymentCard.CardBrand brand, boolean isDefault, String last4, int expirationMonth, int expirationYear) {
        this.id = id;
        this.customerId = customerId;
        this.brand = brand;
        this.isDefault = isDefault;
        this.last4 = last4;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentCardEntity)) {
            return false;
        }
        PaymentCardEntity other = (PaymentCardEntity) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise falls back to equals.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, other.customerId)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is a value comparison here, and
        // two null brands also compare equal.
        if (brand != other.brand) {
            return false;
        }
        if (isDefault != other.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(last4, other.last4)) {
            return false;
        }
        if (expirationMonth != other.expirationMonth) {
            return false;
        }
        return expirationYear == other.expirationYear;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so equal
        // entities get equal hashes; the flag adds 1 when true and 0 when false.
        int result = id.hashCode();
        result = 31 * result + customerId.hashCode();
        result = 31 * result + brand.hashCode();
        result = 31 * result + (isDefault ? 1 : 0);
        result = 31 * result + last4.hashCode();
        result = 31 * result + Integer.hashCode(expirationMonth);
        result = 31 * result + Integer.hashCode(expirationYear);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PaymentCardEntity(id=");
        builder.append(id);
        builder.append(", customerId=");
        builder.append(customerId);
        builder.append(", brand=");
        builder.append(brand);
        builder.append(", isDefault=");
        builder.append(isDefault);
        builder.append(", last4=");
        builder.append(last4);
        builder.append(", expirationMonth=");
        builder.append(expirationMonth);
        builder.append(", expirationYear=");
        builder.append(expirationYear);
        builder.append(")");
        return builder.toString();
    }
}
