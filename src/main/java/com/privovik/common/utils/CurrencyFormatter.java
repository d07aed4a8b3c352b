/*
 * Formats integer cent amounts as currency text for a shop currency. It uses two shared currency
 * formats that are built once when the class loads. formatCents and formatCentsFixed each pick one
 * of these formats and hand it to formatWithSymbol, which puts the shop currency and its symbol on
 * the format before formatting. formatWholeUnits skips NumberFormat and truncates the amount to
 * whole units.
 */
package com.privovik.common.utils;

import app.ui.scroll.ModelUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatter {

    public static final CurrencyFormatter instance = new CurrencyFormatter();

    public static final CurrencyFormatter INSTANCE = instance;

    /**
     * Shows up to two fraction digits and drops them when they are zero, so 1050 cents gives 10.5
     * and 1000 cents gives 10. Group separators are on.
     */
    public static final NumberFormat flexibleFormat;
    /**
     * Always shows at least two fraction digits, so 1000 cents gives 10.00.
     */
    public static final NumberFormat fixedCentsFormat;

    static {
        final NumberFormat _flexibleFormat = NumberFormat.getCurrencyInstance();
        _flexibleFormat.setGroupingUsed(true);
        _flexibleFormat.setMinimumFractionDigits(0);
        _flexibleFormat.setMaximumFractionDigits(2);
        flexibleFormat = _flexibleFormat;

        final NumberFormat _fixedCentsFormat = NumberFormat.getCurrencyInstance();
        _fixedCentsFormat.setMinimumFractionDigits(2);
        fixedCentsFormat = _fixedCentsFormat;
    }

    public final String formatCents(int amountInCents, Currency shopCurrency) {
        Intrinsics.checkNotNullParameter(shopCurrency, "shopCurrency");
        return formatWithSymbol(flexibleFormat, amountInCents, shopCurrency);
    }

    /**
     * Each call replaces the symbols on the shared static format passed in, so the last currency
     * used stays set on it until the next call.
     */
    public final String formatWithSymbol(NumberFormat formatter, int amountInCents, Currency shopCurrency) {
        // The cast throws ClassCastException if the given format is not a DecimalFormat.
        final DecimalFormat formatterDecimalFormat = (DecimalFormat) formatter;

        // Separators follow the default locale, while the currency and its symbol come from the
        // shop currency.
        final DecimalFormatSymbols symbols =
                new DecimalFormatSymbols(Locale.getDefault());
        symbols.setCurrency(shopCurrency);
        symbols.setCurrencySymbol(ModelUtils.getCurrencySymbol(shopCurrency));
        formatterDecimalFormat.setDecimalFormatSymbols(symbols);

        // Dividing by 100d gives a double, so 1999 cents formats as 19.99.
        String format = formatter.format(amountInCents / 100d);
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(amountInCents.toDouble() / 100)");
        return format;
    }

    public final String formatCentsFixed(int amountInCents, Currency shopCurrency) {
        Intrinsics.checkNotNullParameter(shopCurrency, "shopCurrency");
        return formatWithSymbol(fixedCentsFormat, amountInCents, shopCurrency);
    }

    public final String formatWholeUnits(int amountInCents, Currency shopCurrency) {
        final String currencySymbol = ModelUtils.getCurrencySymbol(shopCurrency);
        // Integer division truncates toward zero, so 1999 cents gives the symbol followed by 19,
        // and -150 gives -1.
        return currencySymbol + amountInCents / 100;
    }
}
