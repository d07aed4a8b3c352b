/*
 * Inflates the payment information screen and binds 21 required child views into one holder: price
 * rows, promo controls, reserve buttons, a progress indicator, a scroll area and the toolbar.
 * inflate builds the tree and passes it to bind. bind searches the IDs in a fixed order, stops at
 * the first one not found and throws, so a holder returned by bind has every field filled. The
 * root FrameLayout is reachable under three names: rootView, root and rootLayout.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;

public final class ProfileBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Alias of rootView; the constructor copies it from the same argument instead of taking a
   * separate parameter.
   */
  public final FrameLayout root;
  public final TextView buttonAddPromo;
  public final FrameLayout buttonGooglePay;
  public final ImageView buttonRemovePromo;
  public final PrimaryButton buttonReserve;
  public final PrimaryButton buttonReserveNoPay;
  /**
   * Has its own constructor parameter, but bind passes the root view for it, so after bind it is
   * the same object as rootView and root.
   */
  public final FrameLayout rootLayout;
  public final FrameLayout containerTip;
  public final View divider;
  public final LinearLayout paymentDivider;
  public final NestedScrollView paymentScroll;
  public final RowInput priceMembershipDiscounts;
  public final RowInput priceServices;
  public final RowInput priceTaxes;
  public final RowInput priceTip;
  public final RowInput priceTotal;
  public final ProcessingIndicator progressIndicator;
  public final TextView promoAmount;
  public final LinearLayout promoContainer;
  public final TextView promoName;
  public final TextView terms;
  public final AppBarLayout title;
  public final Toolbar toolbar;

  /**
   * Stores references without any null check; only bind verifies that each view exists.
   */
  public ProfileBinding(FrameLayout rootView, TextView buttonAddPromo, FrameLayout buttonGooglePay, ImageView buttonRemovePromo, PrimaryButton buttonReserve, PrimaryButton buttonReserveNoPay, FrameLayout rootLayout, FrameLayout containerTip, View divider, LinearLayout paymentDivider, NestedScrollView paymentScroll, RowInput priceMembershipDiscounts, RowInput priceServices, RowInput priceTaxes, RowInput priceTip, RowInput priceTotal, ProcessingIndicator progressIndicator, TextView promoAmount, LinearLayout promoContainer, TextView promoName, TextView terms, AppBarLayout title, Toolbar toolbar) {
    this.rootView = rootView;
    this.root = rootView;
    this.buttonAddPromo = buttonAddPromo;
    this.buttonGooglePay = buttonGooglePay;
    this.buttonRemovePromo = buttonRemovePromo;
    this.buttonReserve = buttonReserve;
    this.buttonReserveNoPay = buttonReserveNoPay;
    this.rootLayout = rootLayout;
    this.containerTip = containerTip;
    this.divider = divider;
    this.paymentDivider = paymentDivider;
    this.paymentScroll = paymentScroll;
    this.priceMembershipDiscounts = priceMembershipDiscounts;
    this.priceServices = priceServices;
    this.priceTaxes = priceTaxes;
    this.priceTip = priceTip;
    this.priceTotal = priceTotal;
    this.progressIndicator = progressIndicator;
    this.promoAmount = promoAmount;
    this.promoContainer = promoContainer;
    this.promoName = promoName;
    this.terms = terms;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout parameters; attaching is done
    // separately below, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.rib_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it still holds the first ID not
    // found; the lookup order therefore decides which ID the error reports when several are
    // absent.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path after the block.
    missingId: {
      id = R.id.button_add_promo;
      TextView buttonAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPromo == null) {
        break missingId;
      }

      id = R.id.button_google_pay;
      FrameLayout buttonGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGooglePay == null) {
        break missingId;
      }

      id = R.id.button_remove_promo;
      ImageView buttonRemovePromo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemovePromo == null) {
        break missingId;
      }

      id = R.id.button_reserve;
      PrimaryButton buttonReserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserve == null) {
        break missingId;
      }

      id = R.id.button_reserve_no_pay;
      PrimaryButton buttonReserveNoPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserveNoPay == null) {
        break missingId;
      }

      id = R.id.container_tip;
      FrameLayout containerTip = ViewBindings.findChildViewById(rootView, id);
      if (containerTip == null) {
        break missingId;
      }

      // Worked case: if the layout holds the six earlier IDs but not this one, break leaves with
      // id equal to R.id.divider, and the thrown message ends with that ID's full resource name.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      LinearLayout paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.payment_scroll;
      NestedScrollView paymentScroll = ViewBindings.findChildViewById(rootView, id);
      if (paymentScroll == null) {
        break missingId;
      }

      id = R.id.price_membership_discounts;
      RowInput priceMembershipDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (priceMembershipDiscounts == null) {
        break missingId;
      }

      id = R.id.price_services;
      RowInput priceServices = ViewBindings.findChildViewById(rootView, id);
      if (priceServices == null) {
        break missingId;
      }

      id = R.id.price_taxes;
      RowInput priceTaxes = ViewBindings.findChildViewById(rootView, id);
      if (priceTaxes == null) {
        break missingId;
      }

      id = R.id.price_tip;
      RowInput priceTip = ViewBindings.findChildViewById(rootView, id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.price_total;
      RowInput priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.promo_amount;
      TextView promoAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoAmount == null) {
        break missingId;
      }

      id = R.id.promo_container;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.promo_name;
      TextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      AppBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast and passed twice, as rootView and as rootLayout; a root that is not a
      // FrameLayout makes the cast throw ClassCastException.
      return new ProfileBinding((FrameLayout) rootView, buttonAddPromo, buttonGooglePay, buttonRemovePromo, buttonReserve, buttonReserveNoPay, (FrameLayout) rootView, containerTip, divider, paymentDivider, paymentScroll, priceMembershipDiscounts, priceServices, priceTaxes, priceTip, priceTotal, progressIndicator, promoAmount, promoContainer, promoName, terms, title, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows a
    // readable ID.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
