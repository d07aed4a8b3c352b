/*
 * Adapts a Kotlin no-argument function to an Android click listener, so that list cells can
 * forward taps to a callback supplied by their setup code.
 */
package app.booking.chooseBarber;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the given action on click; the kind only selects the name reported by the null check.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    /**
     * The action is not null-checked when the listener is built; a null action is only caught once
     * a click arrives.
     */
    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the value the barber cell initializer passes. Every other value takes the
        // default branch, which runs the same action.
        switch (kind) {
            case 0:
                {
                    Function0 action = this.action;
                    // Throws a NullPointerException naming $onClick if the action is null, before
                    // anything is invoked.
                    Intrinsics.checkNotNullParameter(action, "$onClick");
                    action.invoke();
                    return;
                }
            default:
                {
                    Function0 action = this.action;
                    Intrinsics.checkNotNullParameter(action, "$onRootClick");
                    action.invoke();
                    return;
                }
        }
    }
}
