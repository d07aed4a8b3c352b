/*
 * Form view for required personal details. It pushes user input as feature wishes onto a relay and
 * renders incoming view models onto the first name, last name, email and phone inputs. Subscribers
 * to this object receive the relay's wishes, and accept applies each view model. Locked fields
 * show a lock icon, take their values from the view model and are disabled for editing, while
 * editable fields keep what the user typed. The scroll view is the container for this view and for
 * every child.
 */
package requiredinformation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textfield.TextInputLayout;

import ui.bindings2.PhoneFormBinding;

import promo.appointment.NavigationClickListener;

import java.util.ArrayList;
import app.listeners.ActionClickDispatcher;

public final class RequiredInformationView2 implements RequiredInformationView, io.reactivex.ObservableSource<RequiredInformationFeature.Wish>, io.reactivex.functions.Consumer<RequiredInformationView.ViewModel> {

    public final PhoneFormBinding binding;
    public final com.jakewharton.rxrelay2.PublishRelay<RequiredInformationFeature.Wish> inputRelay;
    public final ViewGroup container;

    public RequiredInformationView2(PhoneFormBinding binding, com.jakewharton.rxrelay2.PublishRelay relay, int defaults) {
        // bit 2 of the defaults mask asks for a new relay
        com.jakewharton.rxrelay2.PublishRelay inputRelay = (defaults & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;
        this.binding = binding;
        this.inputRelay = inputRelay;
        this.container = binding.scrollView;

        // Each input's text is observed through its own handler object built from this view; the
        // handler class passed to each field decides what that field produces.
        binding.firstNameInput.observeText(new EmailChangedHandler(this));
        // The last name editor needs a real view ID before the first name editor can point its
        // next-focus targets at it, so the ID is generated first.
        binding.lastNameInput.getEditText().setId(View.generateViewId());
        binding.firstNameInput.getEditText().setNextFocusDownId(binding.lastNameInput.getEditText().getId());
        binding.firstNameInput.getEditText().setNextFocusRightId(binding.lastNameInput.getEditText().getId());
        binding.firstNameInput.getEditText().setNextFocusForwardId(binding.lastNameInput.getEditText().getId());
        binding.lastNameInput.observeText(new FirstNameChangedHandler(this));
        binding.phoneInput.observeText(new LastNameChangedHandler(this));
        // This listener is given the binding, not this view.
        binding.phoneInput.setCountryVisibilityListener(new CountrySelectorFocusHandler(binding));
        binding.phoneInput.getEditText().setOnEditorActionListener(new EditorActionListener(this, 0));
        binding.continueButton.setOnClickListener(new ActionClickDispatcher(this, 1));
        binding.closeButton.setOnClickListener(new NavigationClickListener(binding, this, 2));
        binding.emailInput.getEditText().setOnEditorActionListener(new ImeDoneListener(this));
        binding.emailInput.observeText(new PhoneChangedHandler(this));

        // Only the first name, last name and email layouts get the custom end icon setup; the
        // phone input shows its lock through its accept button instead.
        Iterable inputs = kotlin.collections.CollectionsKt.listOf(new LabeledInput[]{binding.firstNameInput, binding.lastNameInput, binding.emailInput});
        ArrayList layouts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputs, 10));
        for (LabeledInput field : (Iterable<LabeledInput>) inputs) {
            layouts.add(field.getInputLayout());
        }
        for (TextInputLayout layout : (ArrayList<TextInputLayout>) layouts) {
            layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            // Clearing the tint keeps the lock drawable that setFieldEnabled sets in its own
            // colors.
            layout.setEndIconTintList(null);
        }
        // The phone accept button loses its background and always holds the lock drawable; accept
        // only switches its visibility.
        binding.phoneInput.getAcceptButton().setBackground(null);
        AppCompatImageView acceptButton = binding.phoneInput.getAcceptButton();
        Context context = ViewExtensionsKt.getContext2(binding);
        acceptButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.privovik.SquireDapper.R.drawable.ic_lock_full));
    }

    /**
     * Enables or disables a labeled input's editor and sets the end icon to match. For example,
     * setFieldEnabled(emailInput, false) disables the editor and shows the lock drawable, and
     * passing true removes the icon.
     */
    public final void setFieldEnabled(LabeledInput input, boolean isEnabled) {
        input.getEditText().setEnabled(isEnabled);
        TextInputLayout inputLayout = input.getInputLayout();
        Drawable drawable;
        if (isEnabled) {
            drawable = null;
        } else {
            Context context = input.getContext();
            drawable = androidx.core.content.ContextCompat.getDrawable(context, com.privovik.SquireDapper.R.drawable.ic_lock_full);
        }

        inputLayout.setEndIconDrawable(drawable);
    }

    /**
     * The keyboard is hidden from the continue button before Continue is pushed to the relay's
     * subscribers.
     */
    public final void onContinueClicked() {
        Context context = ViewExtensionsKt.getContext2(this.binding);
        PrimaryButton continueButton = this.binding.continueButton;
        ViewExtensionsKt.hideKeyboard(context, continueButton);
        this.inputRelay.accept(RequiredInformationFeature.Wish.Continue.INSTANCE);
    }

    @Override
    public void accept(RequiredInformationView.ViewModel o) {
        RequiredInformationView.ViewModel vm = o;
        PhoneFormBinding binding = this.binding;
        // Only locked fields are overwritten from the view model; editable ones are left as they
        // are, so rendering again does not replace what the user typed.
        if (!vm.firstNameEnabled) {
            binding.firstNameInput.setTextNoListener(vm.firstName);
        }

        if (!vm.lastNameEnabled) {
            binding.lastNameInput.setTextNoListener(vm.lastName);
        }

        if (!vm.emailEnabled) {
            binding.emailInput.setTextNoListener(vm.email);
        }

        boolean phoneEnabled = vm.phoneEnabled;
        // A locked phone is filled only while its input is still empty and the model has a number.
        if (!phoneEnabled && binding.phoneInput.getText().length() == 0 && vm.phone.length() > 0) {
            try {
                // "US" applies only to numbers without an international prefix. For example, "+49
                // 30 1234567" gives country code 49 and national number 301234567, and
                // "2025550100" gives code 1 and national number 2025550100.
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(vm.phone, "US");
                binding.phoneInput.setCountryCode(String.valueOf(number.getCountryCode()));
                binding.phoneInput.setTextNoListener(String.valueOf(number.getNationalNumber()));
            } catch (Exception exception) {
                timber.log.Timber.Forest.w(exception, "phone number: " + vm.phone);
            }
        }

        LabeledInput firstNameInput = binding.firstNameInput;
        this.setFieldEnabled(firstNameInput, vm.firstNameEnabled);
        LabeledInput lastNameInput = binding.lastNameInput;
        this.setFieldEnabled(lastNameInput, vm.lastNameEnabled);
        Editable text = binding.phoneInput.getEditText().getText();
        // This second fill runs whatever the enabled state, as long as the phone editor's text is
        // null or blank and the model has a number.
        if ((text == null || kotlin.text.StringsKt.isBlank(text)) && vm.phone.length() > 0) {
            try {
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse(vm.phone, "US");
                binding.phoneInput.setCountryCode(String.valueOf(number.getCountryCode()));
                binding.phoneInput.setTextNoListener(String.valueOf(number.getNationalNumber()));
            } catch (Exception exception) {
                // Unlike the first attempt, this warning logs only the exception, not the number.
                timber.log.Timber.Forest.w(exception);
            }
        }
        // An empty string sets the error state and null clears it.
        binding.phoneInput.setError(vm.phoneError ? "" : null);
        binding.phoneInput.setInputEnabled(vm.phoneEnabled);
        // 8 is View.GONE and 0 is View.VISIBLE, so the lock-style accept button is shown only
        // while the phone is locked.
        binding.phoneInput.getAcceptButton().setVisibility(vm.phoneEnabled ? 8 : 0);

        LabeledInput emailInput = binding.emailInput;
        this.setFieldEnabled(emailInput, vm.emailEnabled);
        binding.emailInput.setError(vm.emailError ? "" : null);
        binding.continueButton.setEnabled(vm.continueButtonEnabled);
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        // Every child node is placed in the same scroll view container.
        return this.getContainer();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super RequiredInformationFeature.Wish> observer) {
        // Each observer subscribes straight to the relay, so it receives every wish pushed after
        // it subscribes.
        this.inputRelay.subscribe(observer);
    }

    /**
     * Factory that ignores its argument and returns RequiredInfoViewFactory.instance; the Void
     * cast lets only null through.
     */
    public static final class VoidResultMapper implements RequiredInformationView.RequiredInformationViewFactory {
        @Override
        public Object invoke(Object o) {
            Void ignored = (Void) o;
            return RequiredInfoViewFactory.instance;
        }
    }
}
