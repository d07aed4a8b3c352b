/*
 * Reformats the custom tip field as the user types: it keeps only the digits, reads them as a
 * whole-unit amount, rewrites the field in the host's selected currency, and reports the number on
 * the host's events relay. lastText holds the text the watcher last wrote, so an unchanged field,
 * or one with no currency selected, is left alone.
 */
package addtip;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.common.utils.CurrencyFormatter;

import ui.bindings2.TipSelectBinding;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CurrencyTextWatcher2 implements TextWatcher {
    public final TipSelectBinding binding;
    public String lastText = "";
    public final TipSelectorView host;

    public CurrencyTextWatcher2(TipSelectorView host, TipSelectBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int intValue;
        Currency currency = this.host.selectedCurrency;
        if (!Intrinsics.areEqual(String.valueOf(editable), this.lastText) && currency != null) {
            // The watcher detaches before setText and reattaches after it, so its own rewrite does
            // not call afterTextChanged again.
            this.binding.customTipInput.removeTextChangedListener(this);
            String valueOf = String.valueOf(this.host.binding.customTipInput.getText());
            String digits = new Regex("\\D").replace(valueOf, "");
            // Blank digits become 0, and a digit string too long for an Int makes toIntOrNull
            // return null, which also gives 0. Example: 'ab1,2c3' strips to '123' and gives 123.
            Integer integerOrNull = StringsKt.toIntOrNull(StringsKt.isBlank(digits) ? "0" : digits);
            if (integerOrNull != null) {
                intValue = integerOrNull.intValue();
            } else {
                intValue = 0;
            }
            // The formatter receives the amount times 100, while UpdateCustomTip receives the
            // plain whole-unit value; with 123 typed, 12300 is formatted and 123 is sent.
            String formatWholeUnits = CurrencyFormatter.instance.formatWholeUnits(intValue * 100, currency);
            this.lastText = formatWholeUnits;
            this.binding.customTipInput.setText(formatWholeUnits);
            this.binding.customTipInput.setSelection(formatWholeUnits.length());
            this.binding.customTipInput.addTextChangedListener(this);
            this.host.events.accept(new AddTipViewModel.Action.UpdateCustomTip(intValue));
        }
    }
}
