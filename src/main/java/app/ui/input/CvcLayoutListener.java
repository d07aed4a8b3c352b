/*
 * One-shot layout listener that writes the stored CVC into the card widget, then moves focus to
 * the next field to edit and puts the cursor at its end.
 */
package app.ui.input;

import android.view.View;
import android.widget.EditText;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.PostalCodeEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CvcLayoutListener implements View.OnLayoutChangeListener {
    public final SquireCardInput cardInput;
    public final CardInputWidget cardWidget;
    public final String cvcCode;
    public final PostalCodeEditText postalField;

    public CvcLayoutListener(CardInputWidget cardInputWidget, String str, SquireCardInput squireCardInput, PostalCodeEditText postalCodeEditText) {
        super();
        this.cardWidget = cardInputWidget;
        this.cvcCode = str;
        this.cardInput = squireCardInput;
        this.postalField = postalCodeEditText;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Detaches before doing anything else, so the CVC is set only on the first layout change.
        v.removeOnLayoutChangeListener(this);
        this.cardWidget.setCvcCode(this.cvcCode);
        EditText cvcfield;

        // When a postal code is required, focus goes to the postal field; otherwise it goes to the
        // CVC field found inside the widget.
        if (this.cardInput.binding2.cardInputWidget.getPostalCodeRequired()) {
            cvcfield = this.postalField;
        } else {
            SquireCardInput cardInput = this.cardInput;
            Intrinsics.checkNotNullExpressionValue(this.cardWidget, "");
            cvcfield = SquireCardInput.findCvcEditText(cardInput, this.cardWidget);
        }

        // Either lookup can yield null, in which case focus is left as is.
        if (cvcfield != null) {
            cvcfield.requestFocus();
            // Selecting at length places the cursor after the last character, e.g. at 3 for "123".
            cvcfield.setSelection(cvcfield.length());
        }
    }
}
