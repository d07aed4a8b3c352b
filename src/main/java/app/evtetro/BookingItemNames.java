/*
 * Converts between fixed text names and small integer codes. itemFromName maps each of twenty
 * exact names to 1 through 20, itemName maps codes 1 to 3 to a separate set of three names, and
 * defaultFlags returns a two-code array.
 */
package app.evtetro;

import java.util.Objects;



public final class BookingItemNames {
    /**
     * Builds a new array on every call, so a caller that changes its copy does not affect later
     * callers.
     */
    public static int[] defaultFlags() {
        return new int[]{1, 2};
    }

    /**
     * Matching uses equals, so it is exact and case-sensitive: "date" or " Date" fall through to
     * the exception. A null name fails at once with NullPointerException.
     */
    public static int itemFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("BarberAndMainService")) {
            return 1;
        }
        if (str.equals("Service")) {
            return 2;
        }
        if (str.equals("Date")) {
            return 3;
        }
        if (str.equals("Tip")) {
            return 4;
        }
        if (str.equals("ConfirmationCode")) {
            return 5;
        }
        if (str.equals("AddToCalendar")) {
            return 6;
        }
        if (str.equals("TotalPrice")) {
            return 7;
        }
        if (str.equals("IncludingTax")) {
            return 8;
        }
        if (str.equals("Taxes")) {
            return 9;
        }
        if (str.equals("BookingFee")) {
            return 10;
        }
        if (str.equals("WaitingListFee")) {
            return 11;
        }
        if (str.equals("ShopLocation")) {
            return 12;
        }
        if (str.equals("PaymentDetailsItem")) {
            return 13;
        }
        if (str.equals("PaymentMethodItem")) {
            return 14;
        }
        if (str.equals("GiftCardItem")) {
            return 15;
        }
        if (str.equals("PaymentTextInfoItem")) {
            return 16;
        }
        if (str.equals("WaitingListInfo")) {
            return 17;
        }
        if (str.equals("MembershipDiscount")) {
            return 18;
        }
        if (str.equals("UnknownDiscount")) {
            return 19;
        }
        if (str.equals("Promo")) {
            return 20;
        }
        // Any name not matched above ends here with IllegalArgumentException; no default code is
        // ever returned.
        throw new IllegalArgumentException("No enum constant com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Item.".concat(str));
    }

    public static String itemName(int i7) {
        // Read the nested conditional from the outside in: 1 gives "InMeasureBlock", 2
        // "InLayoutBlock", 3 "NotUsed". For example, 2 passes i7 != 1, fails i7 != 2, and yields
        // "InLayoutBlock". Any other value, including 0 or a negative, returns the four-letter
        // string "null", not a null reference.
        return i7 != 1 ? i7 != 2 ? i7 != 3 ? "null" : "NotUsed" : "InLayoutBlock" : "InMeasureBlock";
    }
}
