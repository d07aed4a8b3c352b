/*
 * Used as a one-argument Kotlin function over a phone form binding, returning Unit so it can stand
 * in for a Kotlin lambda.
 */
package requiredinformation;

import android.widget.ScrollView;

import app.ui.scroll.DimensionUtils;

import com.privovik.squireui.widgets.SelectCountryWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.PhoneFormBinding;

// Scrolls the country selector into view when the flag is true and it is not already visible
public final class CountrySelectorFocusHandler extends Lambda implements Function1 {
    public final PhoneFormBinding binding;

    public CountrySelectorFocusHandler(PhoneFormBinding phoneFormBinding) {
        super(1);
        this.binding = phoneFormBinding;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean for the unboxing to succeed; false skips all
        // scrolling.
        boolean booleanValue = (Boolean) obj;
        SelectCountryWidget countrySelector = this.binding.phone.getCountrySelector();
        if (booleanValue) {
            PhoneFormBinding phoneFormBinding = this.binding;
            ScrollView scrollView = phoneFormBinding.parentScroll;
            // The visibility check keeps repeated true values from moving a selector that is
            // already fully shown.
            if (!DimensionUtils.isFullyVisible(scrollView, countrySelector)) {
                ScrollView scrollView2 = phoneFormBinding.parentScroll;
                DimensionUtils.scrollToChild(scrollView2, countrySelector);
            }
        }
        return Unit.INSTANCE;
    }
}
