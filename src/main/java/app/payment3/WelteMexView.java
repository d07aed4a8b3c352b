/*
 * Drives the reserve-and-pay screen. Each incoming view model is rendered into the bound widgets,
 * and user actions go out as events through one relay. Clicks on close, the payment row and pay
 * each push one event. The subscribe method hands observers to that same relay, so, being a
 * PublishRelay, it only delivers events sent after an observer subscribes.
 */
package app.payment3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import app.main.BooleanSource;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Customer;
import com.privovik.squireui.rows.RowPayment;
import com.privovik.squireui.utils.UiUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.functions.Consumer;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import kotlin.text.StringsKt;

import ui.bindings2.WelteMexBinding;

public final class WelteMexView implements PaymentScreen, ObservableSource<PaymentScreen.Event2>, Consumer<PaymentScreen.ViewModel> {
    public final BooleanSource dependencies;
    public final WelteMexBinding binding;
    public final PublishRelay<PaymentScreen.Event2> events;

    /**
     * Takes a relay, but keeps its own only when bit 4 of the mask is set; otherwise the events
     * field holds the passed relay.
     */
    public WelteMexView(BooleanSource dependencies, WelteMexBinding binding, PublishRelay eventRelay, int mask) {
        // bit 4 of the mask asks for a fresh relay
        PublishRelay<PaymentScreen.Event2> defaultRelay = (mask & 4) != 0 ? PublishRelay.create() : eventRelay;
        // For example, a mask of 4 or 5 gives a fresh relay and ignores eventRelay, while a mask
        // of 0 or 2 keeps eventRelay.
        this.dependencies = dependencies;
        this.binding = binding;
        this.events = defaultRelay;
        // The link movement method makes links inside the terms text respond to taps; the next
        // line then strips their underlines.
        binding.terms.setMovementMethod(LinkMovementMethod.getInstance());
        UiUtils.INSTANCE.removeLinkUnderlines(binding.terms);
        binding.close.setOnClickListener(v -> events.accept(PaymentScreen.Event2.ScreenClosed.INSTANCE));
        binding.paymentType.setOnClickListener(v -> events.accept(PaymentScreen.Event2.BackPressed.INSTANCE));
        // The pay event is built at the moment of the click, not from the
        // last rendered model.
        binding.pay.setOnClickListener(v -> events.accept(collectState(binding)));
    }

    @Override
    public void accept(PaymentScreen.ViewModel o) {
        render(o);
    }

    public void render(Object o) {
        PaymentScreen.ViewModel vm = (PaymentScreen.ViewModel) o;
        WelteMexBinding binding = this.binding;
        Customer customer = vm.customer;
        // With no customer, the name, phone and email rows keep whatever they showed last.
        if (customer != null) {
            binding.fullName.setInput(customer.fullname());
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            String phone = customer.getPhone();
            try {
                // The number is parsed with US as the default region and shown in national format,
                // so a stored "+1 202 555 0143" is shown as "(202) 555-0143".
                phone = phoneNumberUtil.format(phoneNumberUtil.parse(phone, "US"), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            } catch (Exception e) {
                // a number that can't be parsed is shown as stored
            }
            binding.phone.setInput(phone);
            binding.email.setInput(customer.getEmail());
        }
        binding.reserveTerms.setText(vm.getTermsText().buildText(ViewExtensionsKt.getContext(binding)));
        binding.progressIndicator.setLoading(vm.processing);
        binding.pay.setEnabled(vm.readyToPay);
        binding.pay.setText(vm.getPayButtonText().buildText(ViewExtensionsKt.getContext(binding)));
        // The payment row is gone, not just invisible, when the model doesn't ask for a card
        // number, so it takes no layout space.
        binding.paymentType.setVisibility(vm.askForCardNumber ? View.VISIBLE : View.GONE);
        RowPayment.PaymentSource selectedPaymentType = vm.getSelectedPaymentType();
        String paymentText;
        if (selectedPaymentType != null) {
            // A source with blank last digits is labelled by its payment type's label; otherwise a
            // masked prefix followed by the last digits is shown.
            if (StringsKt.isBlank(selectedPaymentType.lastDigits)) {
                paymentText = selectedPaymentType.getUiPaymentType().getLabel();
            } else {
                paymentText = "\u2022\u2022\u2022\u2022 " + selectedPaymentType.lastDigits;
            }
            // A null type label falls back to the same fixed prompt used when no source is
            // selected.
            if (paymentText == null) {
                paymentText = "Select a card";
            }
        } else {
            paymentText = "Select a card";
        }
        binding.paymentType.setText(paymentText);
        RowPayment.PaymentSource selectedIcon = vm.getSelectedPaymentType();
        Drawable icon;
        if (selectedIcon != null) {
            int iconResId = selectedIcon.iconResId;
            // The icon is loaded with the view's current theme so that themed drawables resolve.
            Resources resources = getView().getResources();
            Resources.Theme theme = getView().getContext().getTheme();
            icon = resources.getDrawable(iconResId, theme);
        } else {
            icon = null;
        }
        // Only the start drawable changes. The end drawable at index 2 is read back and set again
        // so it survives, while top and bottom are cleared.
        binding.paymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                icon,
                null,
                binding.paymentType.getCompoundDrawablesRelative()[2],
                null);
    }

    @Override
    public ViewGroup getContainer() {
        return getView();
    }

    public ViewGroup getView() {
        return binding.rootView;
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        return getView();
    }

    @Override
    public void subscribe(Observer<? super PaymentScreen.Event2> observer) {
        // Every observer subscribes straight to the shared relay, so all of them receive the same
        // click events.
        events.subscribe(observer);
    }

    /**
     * The rows only show the customer's details, so the pay event carries no card; the feature
     * pays with the selected payment method.
     */
    private PaymentScreen.Event2.Pay collectState(WelteMexBinding binding) {
        return new PaymentScreen.Event2.Pay(null);
    }

    public static final class PresenterFactory implements PaymentScreen.Factory2 {

        @Override
        public Function1<ViewGroup, PaymentScreen> invoke(BooleanSource o) {
            BooleanSource deps = (BooleanSource) o;
            return new WelteMexLimitedInflater(deps);
        }
    }

}
