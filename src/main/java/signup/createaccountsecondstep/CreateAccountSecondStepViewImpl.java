/*
 * Implements the second create-account view over a FormScrollBinding. Text changes, phone edits,
 * editor actions and clicks are turned into ProfileStore wishes pushed into one PublishRelay,
 * which observers reach through subscribe. The constructor does all the wiring, so the listeners
 * exist as soon as the inflater returns the instance. accept renders each ViewModel by enabling or
 * disabling the inputs, setting the phone error and choosing the Continue button state.
 */
package signup.createaccountsecondstep;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import addtip.ClickHandler;
import app.splash2.ClickDispatcher;


import kotlin.jvm.internal.Intrinsics;
import onboarding.profile.ProfileStore;
import ui.bindings2.FormScrollBinding;

import java.util.Locale;
import java.util.Objects;

public final class CreateAccountSecondStepViewImpl 
    implements 
        CreateAccountSecondStepView, 
        io.reactivex.ObservableSource<ProfileStore.Wish>, 
        io.reactivex.functions.Consumer<CreateAccountSecondStepView.ViewModel> {

    /**
     * Ignores its argument and returns the inflater singleton, the function that turns a parent
     * ViewGroup into this view.
     */
    public static final class ViewFactory 
        implements CreateAccountSecondStepView.ViewEventsListener {

        @Override
        public Object invoke(final Object unused) {
            final CreateAccountSecondStepViewInflater viewInflater = 
                CreateAccountSecondStepViewInflater.INSTANCE;
            
            return viewInflater;
        }
    }

    public final FormScrollBinding binding;
    /**
     * Every wish from this view goes through this relay, and the change handlers write to it
     * directly.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<ProfileStore.Wish> relay;
    /**
     * The binding's scroll view, returned both as this view's container and as the container for
     * every child node.
     */
    public final ViewGroup container;

    public CreateAccountSecondStepViewImpl(
            final FormScrollBinding binding, 
            com.jakewharton.rxrelay2.PublishRelay relay, 
            final int mask
    ) {
        // Bit 2 of the mask asks for a fresh relay; otherwise the given relay is kept.
        if ((mask & 2) != 0) {
            relay = com.jakewharton.rxrelay2.PublishRelay.create();
        }

        this.binding = binding;
        this.relay = relay;
        this.container = (ScrollView) binding.scrollView;
        
        final FirstNameChangeHandler firstNameHandler =
            new FirstNameChangeHandler(this);
        
        ((LabeledInput) binding.labeledInput).observeText(firstNameHandler);
        
        ((LabeledInput) binding.secondLabeledInput).getEditText()
            .setId(View.generateViewId());
        
        // The generated ID must be assigned before it is read here. Pointing the first-name
        // field's down, right and forward focus at it makes keyboard navigation move from first
        // name to last name.
        int nextFocusId = ((LabeledInput) binding.secondLabeledInput).getEditText().getId();
        ((LabeledInput) binding.labeledInput).getEditText().setNextFocusDownId(nextFocusId);
        ((LabeledInput) binding.labeledInput).getEditText().setNextFocusRightId(nextFocusId);
        ((LabeledInput) binding.labeledInput).getEditText().setNextFocusForwardId(nextFocusId);
        
        final LastNameChangeHandler lastNameHandler =
            new LastNameChangeHandler(this);

        ((LabeledInput) binding.secondLabeledInput).observeText(lastNameHandler);

        final PhoneInput countryInput =
            (PhoneInput) binding.phoneInput;

        // The device locale's country is used to preselect the country in the phone input.
        final String currentCountry = 
            Locale.getDefault().getCountry();
        
        Intrinsics.checkNotNullExpressionValue(
            currentCountry, 
            "getDefault().country"
        );

        Objects.requireNonNull(countryInput);

        // suppressTextCallback is raised only around this programmatic selection, and it is
        // cleared before the phone listener is added below.
        countryInput.suppressTextCallback = true;
        countryInput.countryController
                   .selectCountryByIso(currentCountry);
        countryInput.suppressTextCallback = false;

        final PhoneChangeHandler phoneHandler =
            new PhoneChangeHandler(this);
        
        ((PhoneInput) binding.phoneInput).addPhoneChangeListener(phoneHandler);

        final CountrySelectorVisibilityHandler countrySelectorVisibilityHandler =
            new CountrySelectorVisibilityHandler(binding);
        
        ((PhoneInput) binding.phoneInput)
            .setCountryVisibilityListener(countrySelectorVisibilityHandler);

        // Type 0 routes the IME done action on the phone field to onContinueClicked.
        final EditorActionListener continueEditorAction = 
            new EditorActionListener(this, 0);
        
        ((PhoneInput) binding.phoneInput)
            .getEditText().setOnEditorActionListener(continueEditorAction);
        
        binding.continueButton
            .setOnClickListener(new ClickDispatcher(this, 4));
        
        binding.back.setOnClickListener(new ClickHandler(binding, this, 1));
        
        // post defers focusing the first-name field and showing the keyboard until the container's
        // queued message runs, after construction has finished.
        this.container.post(() -> { ((LabeledInput) binding.labeledInput).getEditText().requestFocus(); ViewExtensionsKt.showKeyboard(ViewExtensionsKt.getContext(binding), ((LabeledInput) binding.labeledInput).getEditText()); });
    }
    
    /**
     * Hides the keyboard before emitting ContinueClick; the IME done action on the phone field
     * also reaches here.
     */
    public final void onContinueClicked() {
        
        ViewExtensionsKt.hideKeyboard(
            
            ViewExtensionsKt.getContext2(binding),
            binding.continueButton
        );

        this.relay.accept(ProfileStore.Wish.ContinueClick.INSTANCE);
    }

    @Override
    public void accept(final CreateAccountSecondStepView.ViewModel vm) {

        Intrinsics.checkNotNullParameter(vm, "vm");
        final ViewModel typedVm = (ViewModel) vm;

        // All three inputs are disabled while a continue request is processing.
        boolean isEnabled = !typedVm.processingContinue;
        
        ((LabeledInput) binding.labeledInput).setInputEnabled(isEnabled);
        ((LabeledInput) binding.secondLabeledInput).setInputEnabled(isEnabled);
        ((PhoneInput) binding.phoneInput).setInputEnabled(isEnabled);
        
        // setError receives an empty string when phoneError is set and null otherwise.
        String errorStr = "";

        if (!typedVm.phoneError) {
            errorStr = null;
        }

        ((PhoneInput) binding.phoneInput).setError(errorStr);

        // Processing takes priority over readiness: processingContinue true with readyToProceed
        // true still gives Processing, and neither flag gives IdleDisabled.
        PrimaryButton.State newState =
            PrimaryButton.State.IdleDisabled;

        if (typedVm.processingContinue) {
            newState = PrimaryButton.State.Processing;
        }
        else if (typedVm.readyToProceed) {
            newState = PrimaryButton.State.Idle;
        }

        binding.continueButton
                .setState(newState);
    }

    @Override
    public ViewGroup getContainer() { 
        return this.container; 
    }
    
    /**
     * Every child node is placed in the same scroll container.
     */
    @Override
    public ViewGroup getChildContainer(final com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return this.getContainer();
    }

    /**
     * PublishRelay delivers only wishes accepted after this subscription, so wishes emitted before
     * an observer subscribes never reach it.
     */
    @Override
    public void subscribe(final io.reactivex.Observer<? super ProfileStore.Wish> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        
        final com.jakewharton.rxrelay2.PublishRelay<ProfileStore.Wish> relay = this.relay;
        relay.subscribe(p0);
    }
}
