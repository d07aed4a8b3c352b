/*
 * Reacts to the phone input's country-selector visibility flag. When the selector becomes visible
 * but lies outside the visible part of the second scroll view, the scroll view is moved to bring
 * it into view; a false flag does nothing.
 */
package signup.createaccountsecondstep;

import android.widget.ScrollView;

import com.privovik.squireui.inputs.PhoneInput;
import com.privovik.squireui.widgets.SelectCountryWidget;

import app.ui.scroll.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.FormScrollBinding;

public final class CountrySelectorVisibilityHandler extends Lambda implements Function1 {
    
    /**
     * Holds the views this handler reads: the phone input supplies the selector, and
     * secondScrollView is the container that gets scrolled.
     */
    public final FormScrollBinding binding;

    @Override
    public Object invoke(Object obj) {

        SelectCountryWidget countrySelector = 
            ((PhoneInput) binding.phoneInput).getCountrySelector();

        boolean value = ((Boolean) obj).booleanValue();

        if (value) {
            final ScrollView scrollView = 
                (ScrollView) binding.secondScrollView;

            Intrinsics.checkNotNullExpressionValue(
                scrollView, 
                "parentScroll"
            );

            // The scroll happens only when the selector is not already visible, so a form that
            // already shows it is left where it is.
            if (!DimensionUtils.isVisibleInScroll(scrollView, countrySelector)) {

                final ScrollView parentScroll = 
                    (ScrollView) binding.secondScrollView;

                Intrinsics.checkNotNullExpressionValue(
                    parentScroll, 
                    "parentScroll"
                );

                DimensionUtils.scrollToView(parentScroll, countrySelector);
            }
            return Unit.INSTANCE;
        }
        
        return Unit.INSTANCE;
    }
    
    public CountrySelectorVisibilityHandler(FormScrollBinding formScrollBinding) {
        super(1);
        binding = formScrollBinding;
    }
}
