/*
 * Zero-argument callback that calls hideFilterAndTouchViews on the fragment and returns Unit;
 * CategoriesFilterTouchListener hands it to the filter view's collapse.
 */
package booking.chooseservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideFilterAction extends Lambda implements Function0 {
    public final ChooseServiceFragment screen;

    @Override
    public Object invoke() {
        screen.hideFilterAndTouchViews();
        return Unit.INSTANCE;
    }

    public HideFilterAction(ChooseServiceFragment screen) {
        super(0);
        this.screen = screen;
    }
}
