/*
 * Holds a cart snapshot: its id, one OrderInfo per order, price information, and optional promo
 * code and gift card values. OrderInfo keeps the barber, the predefined tips offered, a default
 * tip and the selected tip amount. Its constructor derives two further tips from these: the first
 * predefined tip whose amount equals the selection, and a custom tip wrapping the selection. Both
 * classes compare, hash and print by value using only the constructor arguments.
 */
package cart;

import androidx.annotation.Nullable;

import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation;

import app.ui.delegates.Money;

import java.util.List;

import app.booking.chooseBarber.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CartInfo {

    public final String cartId;
    public final List<OrderInfo> ordersInfo;
    public final PriceInformation priceInformation;
    public final String promoCode;
    public final String giftCard;

    public CartInfo(String cartId,
                    List<OrderInfo> ordersInfo,
                    PriceInformation priceInformation,
                    String promoCode,
                    String giftCard) {
        this.cartId = cartId;
        this.ordersInfo = ordersInfo;
        this.priceInformation = priceInformation;
        this.promoCode = promoCode;
        this.giftCard = giftCard;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CartInfo)) return false;

        CartInfo that = (CartInfo) other;

        // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal,
        // so a cart without a promo code equals another without one.
        if (!Intrinsics.areEqual(cartId, that.cartId)) return false;
        if (!Intrinsics.areEqual(ordersInfo, that.ordersInfo)) return false;
        if (!Intrinsics.areEqual(priceInformation, that.priceInformation)) return false;
        if (!Intrinsics.areEqual(promoCode, that.promoCode)) return false;
        return Intrinsics.areEqual(giftCard, that.giftCard);
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, except the last, which is
        // added alone; a null promoCode or giftCard contributes 0.
        int result = cartId.hashCode() * 31;
        // @formatter:off
        result = (result + ordersInfo.hashCode()) * 31;
        result = (priceInformation.hashCode() + result) * 31;
        result = (result + (promoCode == null ? 0 : promoCode.hashCode())) * 31;
        result = result + (giftCard == null ? 0 : giftCard.hashCode());
        // @formatter:on
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CartInfo(");
        builder.append("cartId=").append(cartId).append(", ");
        builder.append("ordersInfo=").append(ordersInfo).append(", ");
        builder.append("priceInformation=").append(priceInformation).append(", ");
        builder.append("promoCode=").append(promoCode).append(", ");
        builder.append("giftCard=");
        // The gift card and the closing parenthesis are appended through
        // BuilderUtils.appendStrings, and its result is returned as the string.
        return BuilderUtils.appendStrings(builder, giftCard, ")");
    }

    public static final class OrderInfo {

        public final Barber barber;
        @Nullable
        public final List<Tip.Predefined> predefinedTips;
        @Nullable
        public final Tip.Predefined defaultTip;
        @Nullable
        public final Money selectedTipAmount;
        /**
         * Derived in the constructor, not passed in; null when the list is null, when no amount is
         * selected, or when no amount matches.
         */
        public final Tip.Predefined matchingTip;
        /**
         * Derived in the constructor; set whenever an amount is selected, even when that amount
         * also matches a predefined tip.
         */
        public final Tip.Custom customTip;

        public OrderInfo(Barber barber,
                         @Nullable List<Tip.Predefined> predefinedTips,
                         @Nullable Tip.Predefined defaultTip,
                         @Nullable Money selectedTipAmount) {
            this.barber = barber;
            this.predefinedTips = predefinedTips;
            this.defaultTip = defaultTip;
            this.selectedTipAmount = selectedTipAmount;
            if (predefinedTips != null) {
                // first predefined tip with the selected amount
                Tip.Predefined match = null;
                // Amounts are compared in cents and the loop stops at the first hit. For example,
                // with tips of 500 and 1000 cents and a selection of 1000, matchingTip is the
                // second tip; with a selection of 750 it stays null.
                for (Tip.Predefined tip : predefinedTips) {
                    if (selectedTipAmount != null && tip.amount.cents == selectedTipAmount.cents) {
                        match = tip;
                        break;
                    }
                }
                matchingTip = match;
            } else {
                matchingTip = null;
            }

            // The second argument of Tip.Custom is always null here.
            customTip = selectedTipAmount == null ? null : new Tip.Custom(selectedTipAmount, null);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OrderInfo)) return false;

            OrderInfo orderInfo = (OrderInfo) other;

            // matchingTip and customTip are left out because both are computed from the four
            // fields compared here, so equal inputs give equal derived values.
            if (!Intrinsics.areEqual(barber, orderInfo.barber)) return false;
            if (!Intrinsics.areEqual(predefinedTips, orderInfo.predefinedTips)) return false;
            if (!Intrinsics.areEqual(defaultTip, orderInfo.defaultTip)) return false;
            if (!Intrinsics.areEqual(selectedTipAmount, orderInfo.selectedTipAmount)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // @formatter:off
            int i = barber == null ? 0 : barber.hashCode();
            // Same 31-multiplier scheme as CartInfo, with every field null-tolerant, including
            // barber.
            i = i * 31 + (predefinedTips == null ? 0 : predefinedTips.hashCode());
            i = i * 31 + (defaultTip == null ? 0 : defaultTip.hashCode());
            i = i * 31 + (selectedTipAmount == null ? 0 : selectedTipAmount.hashCode());
            // @formatter:on
            return i;
        }

        @Override
        public String toString() {
            return "OrderInfo(" +
                    "barber=" + barber + ", " +
                    "predefinedTips=" + predefinedTips + ", " +
                    "defaultTip=" + defaultTip + ", " +
                    "selectedTipAmount=" + selectedTipAmount + ')';
        }
    }

}
