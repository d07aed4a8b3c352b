/*
 * Builds display values for the booking payment screens and holds event-name tables.
 * paymentMethodItem maps each PaymentMethod variant to an icon and a label. It wraps them, with
 * the method id and a tinted chevron, into a PaymentMethodItem. promoValueText and
 * secondaryLabelText wrap text in theme colors, with moneyText supplying formatted amounts. The
 * long and short event-name arrays line up by position, and the two translate methods hand them to
 * NameTranslator in opposite orders, while invokeUndeliveredElementHandler folds handler failures
 * into one exception and get returns the current ConfigFlags value through ValueSupplier.
 */
package booking.payment;

import cart.PaymentMethodItem;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod;

import config.ConfigFlags;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.UndeliveredElementException;

import listitems.ItemStyle;

import mapping.NameTranslator;

import app.ui.delegates.Money;


import suppliers.SupplierSet;
import suppliers.SupplierSets;
import suppliers.ValueSupplier;

public final class PaymentUiHelper implements ValueSupplier {
    public static final int[] VECTOR_ATTRS = {16842755, 16843041, 16843093, 16843097, 16843551, 16843754, 16843771,
            16843778, 16843779};
    public static final int[] GROUP_ATTRS = {16842755, 16843189, 16843190, 16843556, 16843557, 16843558, 16843866,
            16843867};
    public static final int[] PATH_ATTRS = {16842755, 16843780, 16843781, 16843782, 16843783, 16843784, 16843785,
            16843786, 16843787, 16843788, 16843789, 16843979, 16843980, 16844062};
    public static final int[] CLIP_PATH_ATTRS = {16842755, 16843781};
    /**
     * Shared instance; the class keeps only static fields, so get() on it reads ConfigFlags afresh
     * on each call.
     */
    public static final PaymentUiHelper INSTANCE = new PaymentUiHelper();
    /**
     * Each entry pairs with the entry at the same index in SHORT_EVENT_NAMES; both arrays hold 33
     * names, e.g. "session_start" at index 26 pairs with "_s" at index 26.
     */
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "firebase_campaign"};
    public static final String[] AD_IMPRESSION_EVENT_NAMES = {"ad_impression"};
    /**
     * The four app_store_* entries are spelled the same here as in EVENT_NAMES at the same
     * positions, so their long and short forms match.
     */
    public static final String[] SHORT_EVENT_NAMES = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae",
            "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    public static final String[] ECOMMERCE_EVENT_NAMES = {"purchase", "refund", "add_payment_info", "add_shipping_info",
            "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion",
            "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    /**
     * Runs handler on element and merges any throwable into one UndeliveredElementException, which
     * the caller passes back in as previous for the next element. With no earlier exception, or
     * one whose cause is this same throwable, a new exception wrapping the throwable is returned.
     * Otherwise the throwable is added as suppressed to previous, and previous is returned. If the
     * handler succeeds, previous comes back unchanged, and it may be null.
     */
    public static final UndeliveredElementException invokeUndeliveredElementHandler(Function1 handler, Object element,
            UndeliveredElementException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous == null || previous.getCause() == e) {
                return new UndeliveredElementException(
                        Intrinsics.stringPlus("Exception in undelivered element handler for ", element), e);
            }
            ExceptionsKt.addSuppressed(previous, e);
        }
        return previous;
    }

    /**
     * Shows a promo or gift-card amount as a positive value in the success color. An amount of -10
     * is copied with amount 10 before formatting, so the string resource receives the formatted
     * 10.
     */
    public static final Text.ColoredText promoValueText(Money money) {
        return new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSuccess),
                new Text.ResText(R.string.booking_cart_promo_or_gift_card_value,
                CollectionsKt.listOf(moneyText(Money.copyWith(money, null, Math.abs(money.amount), 1)))));
    }

    public static final Text.ColoredText secondaryLabelText(Text text) {
        return new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                new Text.AppearanceText(R.style.TextAppearance_Squire_SubHeadline1, text));
    }

    /**
     * Formats with Money.Companion.defaultFormat on every call; the result is plain text with no
     * color.
     */
    public static final Text moneyText(Money money) {
        return new Text.PlainText(money.format(Money.Companion.defaultFormat()));
    }

    /**
     * Runs two dispatches over the same variants, first for the icon and then for the label. Card
     * variants take the icon from their card brand and show masked digits, while the GooglePay and
     * PayInPerson variants use fixed drawables and string resources.
     */
    public static final PaymentMethodItem paymentMethodItem(PaymentMethod method, boolean selected, boolean enabled) {
        boolean isGooglePay = method instanceof PaymentMethod.GooglePay;
        Image.ResImage image;
        if (isGooglePay) {
            image = new Image.ResImage(R.drawable.ic_google_pay_gray);
        } else if (method instanceof PaymentMethod.PayInPerson) {
            image = new Image.ResImage(R.drawable.ic_pay_in_person);
        } else if (method instanceof PaymentMethod.PaymentCard) {
            int iconRes = ((PaymentMethod.PaymentCard) method).card.brand.icon;
            image = new Image.ResImage(iconRes);
        } else {
            // A variant other than the four handled throws NoWhenBranchMatchedException, so a new
            // PaymentMethod subtype needs a branch here and in the label chain below.
            if (!(method instanceof PaymentMethod.StripeCard)) {
                throw new NoWhenBranchMatchedException();
            }
            int iconRes = ((PaymentMethod.StripeCard) method).card.brand.icon;
            image = new Image.ResImage(iconRes);
        }
        Text text;
        if (isGooglePay) {
            text = new Text.ResText(R.string.payment_google_pay, null, 2, null);
        } else if (method instanceof PaymentMethod.PayInPerson) {
            text = new Text.ResText(R.string.payment_pay_in_person, null, 2, null);
        } else if (method instanceof PaymentMethod.PaymentCard) {
            // Four bullet characters and a space come before the last digits, so lastDigits "4242"
            // shows as "•••• 4242". PaymentCard reads a field here, while StripeCard below calls
            // lastDigits().
            String s = "\u2022\u2022\u2022\u2022 " +
                    ((PaymentMethod.PaymentCard) method).card.lastDigits;
            text = new Text.PlainText(s);
        } else {
            if (!(method instanceof PaymentMethod.StripeCard)) {
                throw new NoWhenBranchMatchedException();
            }
            String s = "\u2022\u2022\u2022\u2022 " +
                    ((PaymentMethod.StripeCard) method).card.lastDigits();
            text = new Text.PlainText(s);
        }
        String id = method.getId();
        ItemStyle style = ItemStyle.DEFAULT;
        // The chevron is tinted with the tertiary-label theme color, and the style stays DEFAULT
        // whatever the selected and enabled flags are.
        Color.ThemeColor color = new Color.ThemeColor(R.attr.squireColorTertiaryLabel);
        Image.ResImage chevron = new Image.ResImage(R.drawable.ic_chevron_right_24dp);
        Image.TintedImage trailingImage = new Image.TintedImage(color, chevron);
        return new PaymentMethodItem(id, style, image, text, selected, enabled, false, trailingImage, 64, null);
    }

    /**
     * Short to long: SHORT_EVENT_NAMES is passed as the source and EVENT_NAMES as the target;
     * toShortEventName passes them in the reverse order.
     */
    public static String fromShortEventName(String name) {
        return NameTranslator.translate(name, SHORT_EVENT_NAMES, EVENT_NAMES);
    }

    public static String toShortEventName(String name) {
        return NameTranslator.translate(name, EVENT_NAMES, SHORT_EVENT_NAMES);
    }

    /**
     * ValueSupplier entry point returning the value of ConfigFlags.INSTANCE.current() at call
     * time.
     */
    @Override
    public Object get() {
        // loads SupplierSets before the flag is read
        SupplierSet defaults = SupplierSets.DEFAULT;
        return ConfigFlags.INSTANCE.current().value();
    }
}
