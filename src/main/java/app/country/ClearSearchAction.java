/*
 * Zero-arity Kotlin function that sets the search text of a SelectCountryWidget to empty and then
 * runs an optional follow-up callback, returning Unit.
 */
package app.country;

import com.privovik.squireui.widgets.SelectCountryWidget;

import app.ui.scroll.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchAction
extends Lambda
implements Function0 {
    public final SelectCountryWidget widget;
    public final Function0<Unit> onClear;

    public ClearSearchAction(SelectCountryWidget selectCountryWidget, Function0<Unit> onClear) {
        super(0);
        this.widget = selectCountryWidget;
        this.onClear = onClear;
    }

    @Override
    public Object invoke() {
        // The text reset always happens first; a null onClear only skips the callback step.
        ViewUtils.setTextIfChanged(this.widget.getSearch(), "");
        Function0<Unit> onClear = this.onClear;
        if (onClear != null) {
            onClear.invoke();
        }
        return Unit.INSTANCE;
    }
}
