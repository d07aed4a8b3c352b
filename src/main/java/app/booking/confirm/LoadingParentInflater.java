/*
 * Supplies the LayoutInflater for loading rows, obtained from the parent ViewGroup through
 * ViewBindingFactory.inflaterFrom. The single instance is built in the static initializer and
 * carries no state.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LoadingParentInflater instance;

    public LoadingParentInflater() {
        super(1);
    }

    static {
        LoadingParentInflater loadingParentInflater;
        loadingParentInflater = new LoadingParentInflater();
        instance = loadingParentInflater;
    }

    public final LayoutInflater invoke(ViewGroup parent) {
        return ViewBindingFactory.inflaterFrom(parent, "parent", "from(parent.context)");
    }
}
