/*
 * Password input view for the rib that renders a view model onto an inflated binding and is itself
 * the observable source of feature wishes. The constructor hooks text, touch and keyboard-action
 * listeners that push wishes into one publish relay, and subscribers to this view are subscribed
 * directly to that relay. Rendering sets the keyboard action, the error text, and the selected and
 * visible state of the three requirement checks.
 */
package app.signup.password;

import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import ui.bindings2.PasswordBinding;

public final class PasswordView implements InputPasswordView, io.reactivex.ObservableSource<InputPasswordFeature.Wish> {
    public final PasswordBinding binding;
    /**
     * Relay that every listener writes wishes into; as with any publish relay, a wish emitted
     * before anyone subscribes is not delivered.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<InputPasswordFeature.Wish> events;
    public final ViewGroup rootView;

    /**
     * Events are created only when bit 4 of mask is set; otherwise the passed relay is used.
     */
    public PasswordView(PasswordBinding binding, boolean showNewPasswordTitle, com.jakewharton.rxrelay2.PublishRelay events, int mask) {
        // The inflater passes a null relay with mask 4, so on that path a fresh relay is created
        // here.
        com.jakewharton.rxrelay2.PublishRelay events2 = (mask & 4) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : events;
        this.binding = binding;
        this.events = events2;
        this.rootView = binding.root;

        MaterialTextView newPasswordTitle = binding.newPasswordTitle;
        // The title is shown or hidden only here; accept never changes it.
        ViewExtensionsKt.setVisible(newPasswordTitle, showNewPasswordTitle);

        binding.passwordInput.observeText(new PasswordTextChangeAction(this));

        binding.passwordInput.getEditText().setOnTouchListener(new PasswordTouchListener(this));

        binding.passwordInput.setPasswordField(true);

        binding.passwordInput.getEditText().setOnEditorActionListener(new PasswordEditorActionListener(this, this.binding));

        // These run after the field is marked as a password field, so this typeface and
        // transformation method are the last ones set on the edit text.
        binding.passwordInput.getEditText().setTypeface(Typeface.DEFAULT);
        binding.passwordInput.getEditText().setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void accept(InputPasswordView.ViewModel o) {
        InputPasswordView.ViewModel vm = o;
        boolean z = false;
        // Done is offered only when the model asks for it; otherwise the action key is Previous,
        // which the editor listener returns unhandled.
        this.binding.passwordInput.setImeOptions(vm.showImeActionDone ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_PREVIOUS);
        LabeledInput labeledInput = this.binding.passwordInput;
        String error = vm.error;
        // A model error always wins. Without one, an empty or strong password gives no error, and
        // a non-empty weak one gets an empty string. For example, "abc" with strongPassword false
        // sets error to "", while "" sets it to null.
        if (error == null) {
            if (vm.password.length() == 0) {
                z = true;
            }
            error = (z || vm.strongPassword) ? null : "";
        }
        labeledInput.setError(error);
        // Each check drives its label and its icon from the same flag, so the two always show the
        // same selected state.
        this.binding.password8chars.setSelected(vm.has8Chars);
        this.binding.passwordDigit.setSelected(vm.hasDigit);
        this.binding.passwordLetter.setSelected(vm.hasLetter);
        this.binding.password8charsIcon.setSelected(vm.has8Chars);
        this.binding.passwordDigitIcon.setSelected(vm.hasDigit);
        this.binding.passwordLetterIcon.setSelected(vm.hasLetter);
        MaterialTextView password8chars = this.binding.password8chars;
        // All six check views share showChecks, and their selected state is still updated while
        // they are hidden.
        ViewExtensionsKt.setVisible(password8chars, vm.showChecks);
        MaterialTextView passwordDigit = this.binding.passwordDigit;
        ViewExtensionsKt.setVisible(passwordDigit, vm.showChecks);
        MaterialTextView passwordLetter = this.binding.passwordLetter;
        ViewExtensionsKt.setVisible(passwordLetter, vm.showChecks);
        AppCompatImageView password8charsIcon = this.binding.password8charsIcon;
        ViewExtensionsKt.setVisible(password8charsIcon, vm.showChecks);
        AppCompatImageView passwordDigitIcon = this.binding.passwordDigitIcon;
        ViewExtensionsKt.setVisible(passwordDigitIcon, vm.showChecks);
        AppCompatImageView passwordLetterIcon = this.binding.passwordLetterIcon;
        ViewExtensionsKt.setVisible(passwordLetterIcon, vm.showChecks);
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootView;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        // Children are placed in this view's own root.
        return getContainer();
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super InputPasswordFeature.Wish> p0) {
        this.events.subscribe(p0);
    }

    public static final class ViewFactory implements InputPasswordView.PasswordViewFactory {
        @Override
        public Function1<? super ViewGroup, ? extends InputPasswordView> invoke(Boolean o) {
            boolean showNewPasswordTitle = (Boolean) o;
            return new PasswordViewInflater(showNewPasswordTitle);
        }
    }
}
