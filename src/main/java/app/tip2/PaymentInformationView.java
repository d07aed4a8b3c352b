/*
 * Android view for the payment-information screen. Taps, toolbar navigation and scrolling become
 * ViewEvent values on a PublishRelay, which subscribers reach through subscribe. Each incoming
 * ViewModel is rendered onto the views held by ProfileBinding. Tip child nodes are placed in
 * containerTip, and every other child goes in the root container.
 */
package app.tip2;

import android.annotation.SuppressLint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import addtip.AddTipContract;
import addtip.DispatchingClickListener;

import app.bookingcode.BookingCodeClickListener;




import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.utils.UiUtils;
import ui.bindings2.ProfileBinding;

@SuppressLint("NewApi")
public final class PaymentInformationView implements TipView, io.reactivex.ObservableSource<TipView.ViewEvent>, io.reactivex.functions.Consumer<TipView.ViewModel> {

  public final ProfileBinding binding;
  public final com.jakewharton.rxrelay2.PublishRelay<TipView.ViewEvent> relay;
  public final ViewGroup viewContainer;

  // Bit 2 of defaults set: a new relay is created instead of the given one.
  public PaymentInformationView(ProfileBinding binding, com.jakewharton.rxrelay2.PublishRelay relay, int defaults) {
    // The view factory passes a null relay with defaults 2, so views it creates always get their
    // own relay.
    com.jakewharton.rxrelay2.PublishRelay eventRelay = (defaults & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;
    this.binding = binding;
    this.relay = eventRelay;
    viewContainer = binding.root;

    binding.buttonAddPromo.setOnClickListener(new DispatchingClickListener(this, 6));
    // Tapping the remove-promo button is reported as a Cancel event.
    binding.buttonRemovePromo.setOnClickListener(v -> this.relay.accept(TipView.ViewEvent.Cancel.INSTANCE));

    binding.toolbar.setNavigationOnClickListener(new BookingCodeClickListener(binding, this, 3));

    // The three dimensions are read once here rather than on every scroll event.
    float gridElevation = binding.paymentScroll.getResources().getDimension(R.dimen.grid_2);
    float elevation = binding.paymentScroll.getResources().getDimension(R.dimen.app_bar_elevation);
    float zero = binding.paymentScroll.getResources().getDimension(R.dimen.zero_elevation);

    // The title is raised to app_bar_elevation once scrollY exceeds grid_2 and is flat otherwise.
    // For example, if grid_2 is 16px, scrollY 10 gives zero_elevation and scrollY 20 gives the
    // raised value.
    binding.paymentScroll.setOnScrollChangeListener(
      (View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
        binding.title.setElevation(scrollY > gridElevation ? elevation : zero)
    );

    // Each of these three buttons hides the soft keyboard before sending its event. Reserve sends
    // ApplyPromo, the pay button sends Pay and reserve-no-pay sends Retry.
    binding.buttonReserve.setOnClickListener(v -> { ViewExtensionsKt.hideKeyboard(ViewExtensionsKt.getContext(binding), binding.root); this.relay.accept(TipView.ViewEvent.ApplyPromo.INSTANCE); });
    binding.buttonGooglePay.setOnClickListener(v -> { ViewExtensionsKt.hideKeyboard(ViewExtensionsKt.getContext(binding), binding.root); this.relay.accept(TipView.ViewEvent.Pay.INSTANCE); });
    binding.buttonReserveNoPay.setOnClickListener(v -> { ViewExtensionsKt.hideKeyboard(ViewExtensionsKt.getContext(binding), binding.root); this.relay.accept(TipView.ViewEvent.Retry.INSTANCE); });
    // LinkMovementMethod makes links in the terms text respond to taps; the next line removes
    // their underlines.
    binding.terms.setMovementMethod(LinkMovementMethod.getInstance());
    UiUtils.removeLinkUnderlines(binding.terms);
  }

  @Override
  public ViewGroup getContainer() {
    return viewContainer;
  }

  @Override
  public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
    // Only AddTipNode children go in containerTip; any other child node is placed in the root
    // container.
    return child instanceof addtip.AddTipNode ? binding.containerTip : getContainer();
  }

  @Override
  public void subscribe(io.reactivex.Observer<? super TipView.ViewEvent> observer) {
    relay.subscribe(observer);
  }

  @Override
  public void accept(TipView.ViewModel o) {
    TipView.ViewModel vm = (TipView.ViewModel) o;

    // The loading indicator follows vm.validating on every model.
    binding.progressIndicator.setLoading(vm.validating);

    binding.priceTotal.setInput(vm.totalPrice);
    binding.priceServices.setInput(vm.servicePrice);
    binding.priceServices.setLabel(vm.serviceNames);

    // tipEnabled switches three views together: the tip container, its divider and the tip price
    // row.
    binding.containerTip.setVisibility(vm.tipEnabled ? View.VISIBLE : View.GONE);

    binding.divider.setVisibility(vm.tipEnabled ? View.VISIBLE : View.GONE);

    binding.priceTip.setVisibility(vm.tipEnabled ? View.VISIBLE : View.GONE);

    if (vm.tipEnabled) {
      binding.priceTip.setInput(vm.tipAmount);

      // For example, a tipPercentage of 15 fills the tip_percentage string with 15. A value of
      // zero or less falls back to the plain tip label.
      if (vm.tipPercentage > 0) {
        binding.priceTip.setLabel(
          viewContainer.getContext().getString(R.string.tip_percentage, Integer.valueOf(vm.tipPercentage)));
      } else {
        binding.priceTip.setLabel(viewContainer.getContext().getString(R.string.tip));
      }
    } else {
      // With tips off, the total row gets applyLabelStyle and the tip row is left hidden.
      binding.priceTotal.applyLabelStyle();
    }

    binding.priceTaxes.setInput(vm.taxAmount);

    binding.priceMembershipDiscounts.setVisibility(vm.showMembershipDiscount ? View.VISIBLE : View.GONE);
    // The discount amount is set even when the row is hidden.
    binding.priceMembershipDiscounts.setInput(vm.membershipDiscountAmount);

    ViewExtensionsKt.setVisible(binding.buttonAddPromo, vm.showAddPromoButton);

    // A promo takes precedence over a gift card: if both flags are set, only the promo name and
    // amount show. If neither is set, the container is hidden.
    if (vm.promoApplied) {
      ViewExtensionsKt.setVisible(binding.promoContainer, true);
      binding.promoName.setText(vm.promo);
      binding.promoAmount.setText(vm.promoAmount);
    } else if (vm.giftCardApplied) {
      ViewExtensionsKt.setVisible(binding.promoContainer, true);
      binding.promoName.setText(ViewExtensionsKt.getStringRes(binding, R.string.gift_card));
      binding.promoAmount.setText(vm.giftCardAmount);
    } else {
      ViewExtensionsKt.setVisible(binding.promoContainer, false);
    }

    // The pay button and its divider share the showGooglePay flag.
    ViewExtensionsKt.setVisible(binding.buttonGooglePay, vm.showGooglePay);
    ViewExtensionsKt.setVisible(binding.paymentDivider, vm.showGooglePay);
    binding.buttonReserveNoPay.setVisibility(vm.showReserveButton ? View.VISIBLE : View.GONE);

    // paymentButtonText is resolved with the binding's context each time a model arrives.
    binding.buttonReserve.setText(vm.paymentButtonText.resolve(ViewExtensionsKt.getContext(binding)));
  }

  /**
   * Returns the shared PaymentInformationViewFactory instance as the view factory; the Void
   * argument is not read.
   */
  public static final class ViewFactoryProvider implements TipView.ViewDelegate {
    @Override
    public kotlin.jvm.functions.Function1<? super android.view.ViewGroup, ? extends TipView> invoke(Void o) {
      return PaymentInformationViewFactory.INSTANCE;
    }
  }
}
