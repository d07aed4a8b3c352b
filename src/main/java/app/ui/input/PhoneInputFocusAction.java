package app.ui.input;

import com.privovik.squireui.inputs.PhoneInput;

import hy.r_2;
import sy.a_2;
import sy.l_2;
import ty.k_2;

/**
 * Focuses the country search box, then reports the selector's current visibility to the listener,
 * if one is set.
 */
public final class PhoneInputFocusAction extends k_2 implements a_2 {
    public final PhoneInput phoneInput;

    public PhoneInputFocusAction(PhoneInput phoneInput) {
        super(0);
        this.phoneInput = phoneInput;
    }

    @Override
    public final Object invoke() {
        this.phoneInput.getCountrySelector().getSearch().requestFocus();
        l_2<Boolean, r_2> visibility_listener = this.phoneInput.getCountryVisibilityListener();
        if (visibility_listener != null) {
            visibility_listener.invoke(this.phoneInput.isCountrySelectorVisible());
        }
        return r_2.a;
    }
}
