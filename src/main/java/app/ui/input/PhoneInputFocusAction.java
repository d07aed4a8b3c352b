/*
 * No-argument action that focuses the country selector's search field, then tells the optional
 * visibility listener whether the country selector is visible.
 */
package app.ui.input;

import com.privovik.squireui.inputs.PhoneInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputFocusAction extends Lambda implements Function0 {
    public final PhoneInput phoneInput;

    public PhoneInputFocusAction(PhoneInput phoneInput) {
        super(0);
        this.phoneInput = phoneInput;
    }

    @Override
    public final Object invoke() {
        this.phoneInput.getCountrySelector().getSearch().requestFocus();
        Function1<Boolean, Unit> visibility_listener = this.phoneInput.getCountryVisibilityListener();
        // The listener is optional; when it is unset, only the focus request happens.
        if (visibility_listener != null) {
            visibility_listener.invoke(this.phoneInput.isCountrySelectorVisible());
        }
        return Unit.INSTANCE;
    }
}
