/*
 * Supplies the LayoutInflater for terms rows from the parent ViewGroup through
 * ViewBindingFactory.inflaterFrom.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TosParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Stateless singleton, created in the static initializer and reused for every call.
     */
    public static final TosParentInflater instance;

    public TosParentInflater() {
        super(1);
    }

    static {
        TosParentInflater tosParentInflater;
        tosParentInflater = new TosParentInflater();
        instance = tosParentInflater;
    }

    public final LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.inflaterFrom(parent, "parent", "from(parent.context)");
    }
}
