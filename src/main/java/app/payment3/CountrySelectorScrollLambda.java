/*
 * Reacts to the phone input's country selector opening or closing. When it opens and is not
 * already on screen, the form scrolls to it; closing it does nothing.
 */
package app.payment3;

import android.widget.ScrollView;

import com.privovik.squireui.widgets.SelectCountryWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.CardEntryBinding;

import app.ui.scroll.DimensionUtils;

public final class CountrySelectorScrollLambda extends Lambda implements Function1 {

    public final CardEntryBinding binding;

    public CountrySelectorScrollLambda(CardEntryBinding cardEntryBinding) {
        super(1);
        this.binding = cardEntryBinding;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean: a null fails when unboxed and any other type fails the
        // cast.
        boolean expanded = (Boolean) obj;
        SelectCountryWidget selectCountryWidget = this.binding.phone.getCountrySelector();
        if (expanded) {
            ScrollView scrollView = this.binding.scrollView;
            // Checking visibility first stops the form from jumping when the selector is already
            // showing.
            if (!DimensionUtils.isChildVisible(scrollView, selectCountryWidget)) {
                ScrollView scrollView2 = this.binding.scrollView;
                DimensionUtils.scrollToChild(scrollView2, selectCountryWidget);
            }
        }
        return Unit.INSTANCE;
    }
}
