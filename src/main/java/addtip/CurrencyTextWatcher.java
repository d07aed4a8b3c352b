/*
 * Keeps the custom tip input showing a formatted currency amount. After each edit it parses the
 * digits and writes them back formatted. It then reports the amount as an UpdateCustomTip action
 * on the view's relay.
 */
package addtip;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Currency;

import ui.bindings2.AddTipBinding;

import com.privovik.common.utils.CurrencyFormatter;

public final class CurrencyTextWatcher implements TextWatcher {

    public final AddTipView view;
    public final AddTipBinding binding;
    /**
     * The text this watcher last wrote; it starts empty.
     */
    public String lastText;

    public CurrencyTextWatcher(final AddTipView view, final AddTipBinding binding) {
        this.view = view;
        this.binding = binding;
        this.lastText = "";
    }

    @Override
    public void afterTextChanged(Editable validatedText) {
        Currency customTipCurrency = this.view.currency;
        // Skipped when the text equals what this watcher last wrote or when no currency is known
        // yet.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(validatedText), this.lastText) && customTipCurrency != null) {
            // Detached so the setText below does not call back into this method; it is reattached
            // right after.
            this.binding.customTipInput.removeTextChangedListener(this);

            int amount = this.view.getCustomTipAmount();
            // Example: 12 is passed as 1200. Amounts above 21474836 overflow the int product.
            String transformed = CurrencyFormatter.instance.formatWholeUnits(amount * 100, customTipCurrency);
            lastText = transformed;
            this.binding.customTipInput.setText(transformed);
            this.binding.customTipInput.setSelection(transformed.length());

            this.binding.customTipInput.addTextChangedListener(this);
            this.view.events.accept(new AddTipViewModel.Action.UpdateCustomTip(amount));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
}
