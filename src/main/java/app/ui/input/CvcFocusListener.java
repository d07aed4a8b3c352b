/*
 * One-shot focus listener for the expiry field that defers setting the CVC. When the expiry field
 * gains focus, the listener detaches itself and registers a CvcLayoutListener on the card widget,
 * so the CVC is written after the widget's next layout pass rather than during the focus change.
 * Losing focus does nothing.
 */
package app.ui.input;

import android.view.View;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CvcFocusListener implements View.OnFocusChangeListener {
    public final SquireCardInput cardInput;
    public final CardInputWidget cardWidget;
    public final ExpiryDateEditText expiryField;
    public final String cvcCode;
    public final PostalCodeEditText postalField;

    public CvcFocusListener(ExpiryDateEditText expiryDateEditText, CardInputWidget cardInputWidget, String str, SquireCardInput squireCardInput, PostalCodeEditText postalCodeEditText) {
        super();
        this.expiryField = expiryDateEditText;
        this.cardWidget = cardInputWidget;
        this.cvcCode = str;
        this.cardInput = squireCardInput;
        this.postalField = postalCodeEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean gainingFocus) {
        ExpiryDateEditText expiryField = this.expiryField;
        CardInputWidget cardWidget = this.cardWidget;
        String cvcCode = this.cvcCode;
        SquireCardInput cardInput = this.cardInput;
        PostalCodeEditText postalField = this.postalField;
        // Widget, CVC and card input must be non-null; the expiry and postal fields may be null.
        Intrinsics.checkNotNullParameter(cardWidget, "$this_apply");
        Intrinsics.checkNotNullParameter(cvcCode, "$cvcCode");
        Intrinsics.checkNotNullParameter(cardInput, "this$0");
        if (gainingFocus) {
            if (expiryField != null) {
                // Removing itself first keeps later focus gains from adding more layout listeners.
                expiryField.setOnFocusChangeListener((View.OnFocusChangeListener) null);
            }
            // The layout listener removes itself after its first call.
            cardWidget.addOnLayoutChangeListener(new CvcLayoutListener(cardWidget, cvcCode, cardInput, postalField));
        }
    }
}
