/*
 * Returns a LayoutInflater for a given parent ViewGroup through ViewBindingFactory.inflaterFrom,
 * as a one-argument function an adapter delegate can call.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Single stateless instance, built once in the static initializer and shared by all callers.
     */
    public static final SummaryParentInflater instance;

    public SummaryParentInflater() {
        super(1);
    }

    static {
        SummaryParentInflater summaryParentInflater;
        summaryParentInflater = new SummaryParentInflater();
        instance = summaryParentInflater;
    }

    public final LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.inflaterFrom(parent, "parent", "from(parent.context)");
    }
}
