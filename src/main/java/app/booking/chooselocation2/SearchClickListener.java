/*
 * Click listener that runs a stored no-argument callback on each click. Both branches of the type
 * switch invoke the callback the same way, so the type code does not change the behaviour.
 * ViewHolderBinder uses type 0 for the search button.
 */
package app.booking.chooselocation2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 onClickAction;

    public SearchClickListener(Function0 function0, int i) {
        this.type = i;
        this.onClickAction = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function0 function0 = this.onClickAction;
                Intrinsics.checkNotNullParameter(function0, "$onSearchClick");
                function0.invoke();
                return;
            default:
                Function0 function02 = this.onClickAction;
                Intrinsics.checkNotNullParameter(function02, "$onCodeClick");
                function02.invoke();
                return;
        }
    }
}
