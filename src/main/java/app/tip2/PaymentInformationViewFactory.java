/*
 * Inflates the payment-information layout, looks up each required child view by id, and wraps them
 * in a ProfileBinding for a new PaymentInformationView. The lookups run in a fixed nested order
 * and stop at the first view that is missing. The id variable always holds the id of the lookup in
 * progress, so the NullPointerException at the end names the missing view's resource. The factory
 * holds no state, and ViewFactoryProvider hands out the one shared INSTANCE.
 */
package app.tip2;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.ProfileBinding;

public final class PaymentInformationViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * The factory keeps no fields, so this single instance can inflate any number of views.
   */
  public static final PaymentInformationViewFactory INSTANCE = new PaymentInformationViewFactory();

  public PaymentInformationViewFactory() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    ViewGroup p1 = (ViewGroup) o;
    // The last argument, false, returns the inflated view without attaching it to the parent; the
    // parent is used only for layout parameters.
    View root = ViewInflateUtils.inflate(p1, R.layout.rib_payment_information, p1, false);
    // Remembers the id being looked up, for the error message below.
    int id = R.id.button_add_promo;
    // findChildViewById searches the root's descendants and returns null if no view has the id.
    // That null skips every nested block and reaches the throw at the end.
    TextView buttonAddPromo = (TextView) ViewBindings.findChildViewById(root, R.id.button_add_promo);
    if (buttonAddPromo != null) {
      // id is updated before each lookup, so it names the current one. For example, if
      // button_google_pay is absent, id still holds button_google_pay and the message names that
      // resource.
      id = R.id.button_google_pay;
      // Each cast throws ClassCastException if the view found under that id has another type; only
      // a missing view reaches the NullPointerException below.
      FrameLayout buttonGooglePay = (FrameLayout) ViewBindings.findChildViewById(root, R.id.button_google_pay);
      if (buttonGooglePay != null) {
        id = R.id.button_remove_promo;
        ImageView buttonRemovePromo = (ImageView) ViewBindings.findChildViewById(root, R.id.button_remove_promo);
        if (buttonRemovePromo != null) {
          id = R.id.button_reserve;
          PrimaryButton buttonReserve = (PrimaryButton) ViewBindings.findChildViewById(root, R.id.button_reserve);
          if (buttonReserve != null) {
            id = R.id.button_reserve_no_pay;
            PrimaryButton buttonReserveNoPay = (PrimaryButton) ViewBindings.findChildViewById(root, R.id.button_reserve_no_pay);
            if (buttonReserveNoPay != null) {
              // The layout's root itself must be a FrameLayout, or this cast throws
              // ClassCastException.
              FrameLayout rootLayout = (FrameLayout) root;
              id = R.id.container_tip;
              FrameLayout containerTip = (FrameLayout) ViewBindings.findChildViewById(root, R.id.container_tip);
              if (containerTip != null) {
                id = R.id.divider;
                // divider is kept as a plain View, so any view type is accepted under that id.
                View divider = ViewBindings.findChildViewById(root, R.id.divider);
                if (divider != null) {
                  id = R.id.payment_divider;
                  LinearLayout paymentDivider = (LinearLayout) ViewBindings.findChildViewById(root, R.id.payment_divider);
                  if (paymentDivider != null) {
                    id = R.id.payment_scroll;
                    NestedScrollView paymentScroll = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.payment_scroll);
                    if (paymentScroll != null) {
                      id = R.id.price_membership_discounts;
                      RowInput priceMembershipDiscounts = (RowInput) ViewBindings.findChildViewById(root, R.id.price_membership_discounts);
                      if (priceMembershipDiscounts != null) {
                        id = R.id.price_services;
                        RowInput priceServices = (RowInput) ViewBindings.findChildViewById(root, R.id.price_services);
                        if (priceServices != null) {
                          id = R.id.price_taxes;
                          RowInput priceTaxes = (RowInput) ViewBindings.findChildViewById(root, R.id.price_taxes);
                          if (priceTaxes != null) {
                            id = R.id.price_tip;
                            RowInput priceTip = (RowInput) ViewBindings.findChildViewById(root, R.id.price_tip);
                            if (priceTip != null) {
                              id = R.id.price_total;
                              RowInput priceTotal = (RowInput) ViewBindings.findChildViewById(root, R.id.price_total);
                              if (priceTotal != null) {
                                id = R.id.progress_indicator;
                                ProcessingIndicator progressIndicator =
                                  (ProcessingIndicator) ViewBindings.findChildViewById(root, R.id.progress_indicator);
                                if (progressIndicator != null) {
                                  id = R.id.promo_amount;
                                  TextView promoAmount = (TextView) ViewBindings.findChildViewById(root, R.id.promo_amount);
                                  if (promoAmount != null) {
                                    id = R.id.promo_container;
                                    LinearLayout promoContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.promo_container);
                                    if (promoContainer != null) {
                                      id = R.id.promo_name;
                                      TextView promoName = (TextView) ViewBindings.findChildViewById(root, R.id.promo_name);
                                      if (promoName != null) {
                                        id = R.id.terms;
                                        TextView terms = (TextView) ViewBindings.findChildViewById(root, R.id.terms);
                                        if (terms != null) {
                                          // The title and toolbar ids come from other packages' R
                                          // classes, but they are looked up in this same inflated
                                          // root.
                                          id = com.stripe.android.R.id.title;
                                          AppBarLayout title = (AppBarLayout) ViewBindings.findChildViewById(root, com.stripe.android.R.id.title);
                                          if (title != null) {
                                            id = com.privovik.entities.R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, com.privovik.entities.R.id.toolbar);
                                            if (toolbar != null) {
                                              // The arguments must follow ProfileBinding's
                                              // constructor order. rootLayout is passed in two
                                              // positions, first and seventh.
                                              ProfileBinding binding = new ProfileBinding(rootLayout, buttonAddPromo,
                                                buttonGooglePay, buttonRemovePromo, buttonReserve, buttonReserveNoPay,
                                                rootLayout, containerTip, divider, paymentDivider, paymentScroll,
                                                priceMembershipDiscounts, priceServices, priceTaxes, priceTip,
                                                priceTotal, progressIndicator, promoAmount, promoContainer, promoName,
                                                terms, title, toolbar);
                                              // A null relay together with defaults 2 makes the
                                              // view create its own PublishRelay.
                                              return new PaymentInformationView(binding, null, 2);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only after a lookup returned null. getResourceName expands id into its
    // full resource name, in Android's package:id/entry form, for the message.
    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }
}
