/*
 * Forwards each change of the make-default checkbox to the view's relay as MakeDefault, carrying
 * the new checked state.
 */
package addnewcard;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CardDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AddNewCardView view;

    public CardDefaultCheckListener(AddNewCardView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AddNewCardView this$0 = view;
        // The held view is null-checked on every callback rather than when the listener is
        // constructed.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.eventRelay.accept(new AddCardContract.AddCardAction.MakeDefault(isChecked));
    }
}
