/*
 * Builds the list items and styled texts for a payment-details section: a section spacer, an
 * all-caps title, payment-method rows for a saved card or a wallet option, discount rows and
 * caption text. Each builder is a static method that returns a new object and shares no state with
 * the others, so call order does not matter. The row builders reuse paymentStatusLabel and the
 * text helpers further down, so every row styles its status label and secondary text the same way.
 * Colors are theme attributes resolved at display time, not fixed values. The create* methods at
 * the end forward unchanged to the builders above them.
 */
package app.payment.items;

import com.privovik.SquireDapper.R;
import com.privovik.common.data.payment.cards.PaymentCard;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squireui.label.Label;

import app.feed.AllCapsTitleItem;
import app.feed.LeftRightTextsListItem;
import app.feed.TextBlockListItem;

import app.priviza.DecoratedListItem;

import app.ui.spacing.SpacingItems;
import app.ui.spacing.TopSpacingItem;

import app.ui.delegates.Money;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

public final class PaymentItemFactory {
   /**
    * The spacer carries only the SECTION spacing decoration and no content.
    */
   public static final app.feed.DecoratedListItem sectionSpacer() {
      List spacing = CollectionsKt.listOf(SpacingItems.SECTION);
      app.feed.DecoratedListItem item = new app.feed.DecoratedListItem(spacing);
      return item;
   }

   /**
    * Membership and other discounts get distinct keys, so both rows can sit in one list with
    * separate identities. The title resource changes with the same flag, and the value always
    * comes from discountValueText.
    */
   public static final LeftRightTextsListItem discountItem(Money discount, boolean isMembership) {
      String key;
      if (isMembership) {
         key = "MembershipDiscount";
      } else {
         key = "UnknownDiscount";
      }

      Text.ColoredText title;
      if (isMembership) {
         title = secondaryText(new Text.ResText(R.string.membership_discount_label, null, 2, null));
      } else {
         title = secondaryText(new Text.ResText(R.string.discount_label, null, 2, null));
      }

      Text.ColoredText value = discountValueText(discount);
      List spacing = CollectionsKt.listOf(TopSpacingItem.DEFAULT);
      // The null and false arguments leave the row's remaining slots at those values; only key,
      // spacing, title and value are filled here.
      LeftRightTextsListItem item = new LeftRightTextsListItem(key, spacing, title, value, null, false);
      return item;
   }

   /**
    * Only Paid and Reserved get a label, the same success-colored "authorized" one. Every other
    * status returns null, and the row builders pass that null straight into the row. A null status
    * throws NullPointerException at the switch, because Java cannot switch on a null enum.
    */
   public static final Label.Solid paymentStatusLabel(Appointment.PaymentStatus status) {
      Label.Solid label = null;
      switch (status) {
         case Paid:
         case Reserved: {
            Color.ThemeColor color = new Color.ThemeColor(R.attr.squireColorSuccess);
            Text.ResText text = new Text.ResText(R.string.payment_status_authorized, null, 2, null);
            label = new Label.Solid(text, color, R.dimen.grid_0_5);
            break;
         }
         default:
            break;
      }

      return label;
   }

   /**
    * The amount is formatted from the absolute value of the cents, so a discount of -500 and one
    * of 500 print the same amount. Any sign is dropped before the amount is inserted into the
    * value string resource.
    */
   public static final Text.ColoredText discountValueText(Money discount) {
      Color.ThemeColor color = new Color.ThemeColor(R.attr.squireColorSuccess);
      // copy keeps the currency and swaps only the cents for their absolute value before
      // formatting.
      String amount = discount.copy(discount.getCurrency(), Math.abs(discount.getCents())).format(Money.CurrencyFormatter.createCurrencyFormat());
      Text.ResText text = new Text.ResText(R.string.booking_cart_promo_or_gift_card_value, CollectionsKt.listOf(new Text.PlainText(amount)));
      Text.ColoredText coloredText = new Text.ColoredText(color, text);
      return coloredText;
   }

   /**
    * Builds the masked card text as four bullets and a space followed by the digits, so "1234"
    * gives "•••• 1234" and null digits leave only the bullets and the space. A null brand passes
    * image resource id 0 in place of a brand icon.
    */
   public static final DecoratedListItem cardPaymentMethodItem(String lastDigits, PaymentCard.CardBrand brand, Appointment.PaymentStatus status) {
      StringBuilder builder = new StringBuilder();
      builder.append("\u2022\u2022\u2022\u2022 ");
      String digits = lastDigits;
      if (lastDigits == null) {
         digits = "";
      }

      builder.append(digits);
      Text.PlainText text = new Text.PlainText(builder.toString());
      Image.ResImage image = new Image.ResImage(brand != null ? brand.getDrawableRes() : 0);
      Label.Solid label = paymentStatusLabel(status);
      List spacing = CollectionsKt.listOf(SpacingItems.ITEM);
      DecoratedListItem item = new DecoratedListItem("PaymentMethodItem", image, text, spacing, label);
      return item;
   }

   /**
    * cardOnFile changes only the title wording; both variants get the same gray eyebrow styling.
    */
   public static final AllCapsTitleItem paymentDetailsTitle(boolean cardOnFile) {
      Text.ResText title;
      if (cardOnFile) {
         title = new Text.ResText(R.string.thank_you_payment_details_card_on_file, null, 2, null);
      } else {
         title = new Text.ResText(R.string.thank_you_payment_details, null, 2, null);
      }

      // The appearance wraps the resource text and the color wraps that, so the theme gray is
      // applied on top of the eyebrow text style.
      Text.ColoredText text = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSystemGray1), new Text.AppearanceText(R.style.TextAppearance_Squire_Eyebrow, title));
      EmptyList decorations = EmptyList.INSTANCE;
      AllCapsTitleItem item = new AllCapsTitleItem("PaymentDetailsItem", decorations, text);
      return item;
   }

   /**
    * Uses the same row shape, key and spacing as the card row, with a fixed icon and text in place
    * of card details. The status label follows the same rule, via paymentStatusLabel.
    */
   public static final DecoratedListItem googlePayPaymentMethodItem(Appointment.PaymentStatus status) {
      Text.ResText text = new Text.ResText(R.string.payment_google_pay, null, 2, null);
      Image.ResImage image = new Image.ResImage(R.drawable.ic_google_pay_gray);
      Label.Solid label = paymentStatusLabel(status);
      List spacing = CollectionsKt.listOf(SpacingItems.ITEM);
      DecoratedListItem item = new DecoratedListItem("PaymentMethodItem", image, text, spacing, label);
      return item;
   }

   /**
    * Wraps whatever text the caller supplies in caption appearance and system gray, with no
    * decorations.
    */
   public static final TextBlockListItem paymentInfoText(Text text) {
      Text.ColoredText coloredText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSystemGray1), new Text.AppearanceText(R.style.TextAppearance_Squire_Caption, text));
      EmptyList decorations = EmptyList.INSTANCE;
      TextBlockListItem item = new TextBlockListItem("PaymentTextInfoItem", decorations, coloredText);
      return item;
   }

   /**
    * Only the color is set here, so any appearance already on the text is kept. secondaryPlainText
    * below does the same for a raw string.
    */
   public static final Text.ColoredText secondaryText(Text text) {
      Text.ColoredText coloredText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSecondaryLabel), text);
      return coloredText;
   }

   public static final Text.ColoredText secondaryPlainText(String text) {
      Text.ColoredText coloredText = new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorSecondaryLabel), new Text.PlainText(text));
      return coloredText;
   }
   /**
    * This and the following create* methods delegate one-to-one with identical arguments, so both
    * names always yield the same item.
    */
   public static final LeftRightTextsListItem createDiscountItem(Money discount, boolean isMembership) {
      return discountItem(discount, isMembership);
   }

   public static final app.feed.DecoratedListItem createHeaderItem() {
      return sectionSpacer();
   }

   public static final AllCapsTitleItem createPaymentDetailsItem(boolean cardOnFile) {
      return paymentDetailsTitle(cardOnFile);
   }

   public static final DecoratedListItem createGooglePayItem(Appointment.PaymentStatus status) {
      return googlePayPaymentMethodItem(status);
   }

   public static final DecoratedListItem createCardPaymentItem(String lastDigits, PaymentCard.CardBrand brand, Appointment.PaymentStatus status) {
      return cardPaymentMethodItem(lastDigits, brand, status);
   }

   public static final TextBlockListItem createPaymentTextInfoItem(Text text) {
      return paymentInfoText(text);
   }
}
