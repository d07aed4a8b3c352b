/*
 * Runs the reserve-and-pay card entry form. The constructor installs a phone mask and wires the
 * field, button and card callbacks. It also follows the dependencies' enabled stream. The view is
 * both a Consumer of ViewModels and an ObservableSource of events, so a binder can connect it in
 * both directions. Events reach observers through the relay, and accept redraws the form from each
 * ViewModel. Customer details are prefilled only into fields that are still blank.
 */
package app.payment3;

import android.content.Context;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Customer;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.privovik.squireui.inputs.PhoneInput;
import com.privovik.squireui.utils.UiUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Objects;

import addtip.DispatchingClickListener;

import app.appointment.details.ClickDispatcher;
import app.environment.ClickHandler;
import app.listeners.ActionClickDispatcher;
import app.listeners.BindingClickDispatcher;
import app.lookup.EventConsumer;
import app.main.BooleanSource;
import app.mask.MaskWatcher;
import forms.PhoneTextWatcher;
import app.util.ReviewFlowListener;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Node;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.text.StringsKt;

import com.google.i18n.phonenumbers.Phonenumber;

import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import ui.bindings2.CardEntryBinding;

public final class ReserveFormView implements PaymentScreen, ObservableSource<PaymentScreen.Event2>, Consumer<PaymentScreen.ViewModel> {
    public final CardEntryBinding binding;
    public final BooleanSource deps;
    public final PublishRelay<PaymentScreen.Event2> relay;
    public final ViewGroup rootView;
    public boolean active;
    public boolean skipNextCardValidation;

    /**
     * Bit 4 of i selects a fresh PublishRelay and ignores the relay argument. For example, i = 4
     * creates a new relay, while i = 0 uses the relay given.
     */
    public ReserveFormView(BooleanSource deps, CardEntryBinding binding, PublishRelay relay, int i) {
        PublishRelay eventRelay = (i & 4) != 0 ? PublishRelay.create() : relay;
        this.deps = deps;
        this.binding = binding;
        this.relay = eventRelay;
        // The binding root serves both as this screen's container and as the container for every
        // child node.
        ViewGroup viewGroup = binding.rootView;
        this.rootView = viewGroup;
        this.active = true;

        // US phone mask "(___) ___-____" on the phone field
        new UnderscoreDigitSlotsParser();
        // Builds one slot per mask character, 14 in all. An underscore becomes a digit slot and
        // any other character is fixed. For example, index 0 '(' stays literal and index 1 takes a
        // digit, giving ten digit slots in total.
        Slot[] slots = new Slot[14];
        for (int index = 0; index < 14; index++) {
            char charAt = "(___) ___-____".charAt(index);
            slots[index] = charAt == '_' ? PredefinedSlots.digit() : PredefinedSlots.hardcodedSlot(charAt);
        }
        MaskImpl mask = new MaskImpl(slots, true);
        MaskWatcher watcher = new MaskWatcher(mask);
        TextView editText = binding.phone.getEditText();
        // The mask watcher needs a real text view, so construction stops here if the phone input
        // has none.
        if (editText == null) {
            throw new IllegalArgumentException("text view cannot be null");
        }
        watcher.textView = editText;
        watcher.forceApply = false;
        // Removing the watcher before adding it keeps it registered only once on the field.
        editText.removeTextChangedListener(watcher);
        editText.addTextChangedListener(watcher);
        watcher.mask = null;
        watcher.refreshMask();

        // Each field's changes go through its own listener object that holds this view, which is
        // how input edits reach the screen's events.
        binding.firstNameInput.observeText(new PostAction1Lambda(this));
        binding.lastNameInput.observeText(new PostAction2Lambda(this));
        binding.phone.addPhoneChangeListener(new PostAction3Lambda(this));
        binding.emailInput.observeText(new PostAction4Lambda(this));
        binding.emailInput.getEditText().setOnEditorActionListener(new EditorActionListener(binding, 0));
        binding.showMoreTerms.setOnClickListener(new DispatchingClickListener(this, 7));
        binding.cardInput.setCardValidCallbackListener(new CardInputCallback(this));
        binding.cardInput.setOnCvcImeActionDoneListener(new PayClickLambda(this, binding));
        binding.linearLayout.setOnClickListener(new ClickHandler(binding, 8));
        binding.label.setOnClickListener(new ActionClickDispatcher(binding, 5));
        binding.phone.getViewTreeObserver().addOnGlobalLayoutListener(new PhoneTouchLayoutListener(binding));
        binding.pay.setOnClickListener(new BindingClickDispatcher(this, binding, 3));
        binding.close.setOnClickListener(new ClickDispatcher(this, 7));
        binding.phone.setShowAcceptButton(false);
        PhoneInput phoneInput = binding.phone;
        StateTextColorListener stateTextColorListener = new StateTextColorListener(binding);
        // The phone input is checked for null before its edit text gets the extra watcher that
        // drives the state text colour.
        Objects.requireNonNull(phoneInput);
        phoneInput.getEditText().addTextChangedListener(new PhoneTextWatcher(phoneInput, stateTextColorListener));
        // LinkMovementMethod lets links inside the terms text respond to taps. The helper then
        // strips their underline styling.
        binding.terms.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = binding.terms;
        Intrinsics.checkNotNullExpressionValue(textView, "terms");
        UiUtils.INSTANCE.removeLinkUnderlines(textView);
        binding.linearLayout.setOnTouchListener(new PhoneTouchListener(this));
        binding.phone.setCountryVisibilityListener(new CountrySelectorScrollLambda(binding));
        // Follows the dependencies' enabled flag for the life of the view. ON_ERROR_MISSING sends
        // any stream error to RxJava's global error handler.
        deps.observeEnabled().subscribe(new EventConsumer(binding, 5), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        binding.pay.requestFocus();
    }

    /**
     * Clears focus from the form container first, then asks the helper to hide the keyboard for
     * the root view. The helper's result is returned unchanged.
     */
    public final boolean hideKeyboard() {
        binding.linearLayout.clearFocus();
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
        return ViewExtensionsKt.hideKeyboard(context, rootView);
    }

    @Override
    public void accept(PaymentScreen.ViewModel o) {
        PaymentScreen.ViewModel vm = (PaymentScreen.ViewModel) o;
        Intrinsics.checkNotNullParameter(vm, "vm");
        CardEntryBinding bindings = this.binding;
        bindings.progressIndicator.setLoading(vm.processing);
        bindings.title.setText(ViewExtensionsKt.getStringRes(bindings, vm.titleResId));
        bindings.welteMexTerms.setText(vm.getTermsText().buildText(ViewExtensionsKt.getContext(bindings)));
        bindings.showMoreTerms.setText(vm.getTermsExpanderText());
        bindings.showMoreTerms.setCompoundDrawablesWithIntrinsicBounds(0, 0, vm.getTermsExpanderIcon(), 0);
        // Collapsed terms are capped at 4 lines. Expanded terms use Integer.MAX_VALUE, which
        // removes the cap.
        bindings.welteMexTerms.setMaxLines(vm.getTermsAreExpanded() ? Integer.MAX_VALUE : 4);
        Editable text = bindings.firstNameInput.getEditText().getText();
        // Prefill runs only when the field is empty or whitespace. Text the user has typed is
        // never replaced by later ViewModels. A null customer writes null into an empty field.
        if (text == null || StringsKt.isBlank(text)) {
            LabeledInput labeledInput = bindings.firstNameInput;
            Customer customer = vm.customer;
            labeledInput.setTextNoListener(customer == null ? null : customer.getFirstName());
        }
        Editable text2 = bindings.lastNameInput.getEditText().getText();
        if (text2 == null || StringsKt.isBlank(text2)) {
            LabeledInput labeledInput2 = bindings.lastNameInput;
            Customer customer2 = vm.customer;
            labeledInput2.setTextNoListener(customer2 == null ? null : customer2.getLastName());
        }
        Editable text3 = bindings.phone.getEditText().getText();
        if (text3 == null || StringsKt.isBlank(text3)) {
            Customer customer3 = vm.customer;
            if ((customer3 == null ? null : customer3.getPhone()) != null) {
                try {
                    // Numbers without a leading plus are read as US. For example, "+44 20 7946
                    // 0000" selects country 44 and fills 2079460000, while "555 123 4567" selects
                    // 1. A parse failure is logged with the raw number, and the field stays blank.
                    Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(vm.getCustomer().getPhone(), "US");
                    PhoneInput phoneInput = bindings.phone;
                    String valueOf = String.valueOf(phoneNumber.getCountryCode());
                    phoneInput.selectCountry(valueOf);
                    bindings.phone.setTextNoListener(String.valueOf(phoneNumber.getNationalNumber()));
                } catch (Exception e) {
                    Timber.Forest.e(e, "phone number: " +
                            vm.getCustomer().getPhone());
                }
            }
        }
        Editable text4 = bindings.emailInput.getEditText().getText();
        if (text4 == null || StringsKt.isBlank(text4)) {
            LabeledInput labeledInput3 = bindings.emailInput;
            Customer customer5 = vm.customer;
            labeledInput3.setTextNoListener(customer5 == null ? null : customer5.getEmail());
        }
        // Both branches run on every render, so the error is cleared as soon as the flag turns
        // false.
        if (vm.phoneError) {
            bindings.phone.setError("");
        } else {
            bindings.phone.setError(null);
        }
        if (vm.emailError) {
            bindings.emailInput.setError("");
        } else {
            bindings.emailInput.setError(null);
        }
        bindings.pay.setText(vm.getPayButtonText().buildText(ViewExtensionsKt.getContext(bindings)));
        // The pay button follows readyToPay on each render, independent of the focus given to it
        // at construction.
        bindings.pay.setEnabled(vm.readyToPay);
        ((com.stripe.android.view.CardInputWidget) bindings.cardInput.findViewById(com.privovik.SquireDapper.R.id.card)).setCardHint("4242 4242 4242 4242");
        LabeledInputCard labeledInputCard = bindings.cardInput;
        Intrinsics.checkNotNullExpressionValue(labeledInputCard, "cardInput");
        ViewExtensionsKt.setVisibleOrInvisible(labeledInputCard, vm.askForCardNumber);
        // The lock only runs one way. Nothing here re-enables the inputs if a later ViewModel
        // allows changes again.
        if (!vm.userInfoChangeAllowed) {
            bindings.firstNameInput.setInputEnabled(false);
            bindings.lastNameInput.setInputEnabled(false);
            bindings.emailInput.setInputEnabled(false);
            bindings.phone.setInputEnabled(false);
        }
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootView;
    }

    /**
     * Gives the screen machinery a function from container to PaymentScreen, built from the given
     * dependencies.
     */
    public static final class ReserveFormViewFactory implements PaymentScreen.Factory2 {
        @Override
        public Function1<ViewGroup, PaymentScreen> invoke(BooleanSource obj) {
            BooleanSource deps = (BooleanSource) obj;
            Intrinsics.checkNotNullParameter(deps, "deps");
            return new WelteMexViewFactory(deps);
        }
    }

    @Override
    public void subscribe(Observer<? super PaymentScreen.Event2> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.relay.subscribe(eventObserver);
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return this.rootView;
    }
}
