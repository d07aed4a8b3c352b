/*
 * Deferred action that fills a card entry widget with a given number, expiry, postal code and CVC.
 * The number and expiry are set directly, and the postal field is filled if the widget contains
 * one. The CVC is not set here; it is handed to a CvcFocusListener on the expiry field, which
 * applies it later, once that field gains focus.
 */
package app.ui.input;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyCardDetails extends Lambda implements Function0 {
    public final String cardNumber;
    public final String cvc;
    public final String postalCode;
    public final SquireCardInput cardInput;
    public final CardInputWidget cardWidget;
    public final int expiryMonth;
    public final int expiryYear;

    public ApplyCardDetails(CardInputWidget cardInputWidget, String str, int i, int i2, SquireCardInput squireCardInput, String str2, String str3) {
        super(0);
        this.cardWidget = cardInputWidget;
        this.cardNumber = str;
        this.expiryMonth = i;
        this.expiryYear = i2;
        this.cardInput = squireCardInput;
        this.postalCode = str2;
        this.cvc = str3;
    }

    @Override
    public final Object invoke() {
        this.cardWidget.setCardNumber(this.cardNumber);
        // Month and year go in as the ints stored at construction.
        this.cardWidget.setExpiryDate(this.expiryMonth, this.expiryYear);
        SquireCardInput cardInput = this.cardInput;
        CardInputWidget cardWidget = this.cardWidget;
        // The widget must be non-null before it is searched for sub-fields.
        Intrinsics.checkNotNullExpressionValue(cardWidget, "");
        PostalCodeEditText postalInput = SquireCardInput.findPostalCodeEditText(cardInput, cardWidget);
        // The lookup may find no postal field, in which case the postal code is skipped.
        if (postalInput != null) {
            postalInput.setText(this.postalCode);
        }

        Intrinsics.checkNotNullExpressionValue(cardWidget, "");
        ExpiryDateEditText expiryInput = SquireCardInput.findExpiryDateEditText(cardInput, cardWidget);
        CvcFocusListener focusListener = new CvcFocusListener(expiryInput, this.cardWidget, this.cvc, this.cardInput, postalInput);
        // With no expiry field the listener is never attached, so the CVC is not applied.
        if (expiryInput != null) {
            expiryInput.setOnFocusChangeListener(focusListener);
        }

        return Unit.INSTANCE;
    }

 }
