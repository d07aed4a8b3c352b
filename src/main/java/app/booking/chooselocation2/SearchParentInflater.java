/*
 * Singleton function that, given a parent ViewGroup, returns what ViewBindingFactory.inflaterFrom
 * builds for it. The string arguments are labels for the parent.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchParentInflater extends Lambda implements Function1 {
    public static final SearchParentInflater INSTANCE = new SearchParentInflater();

    public SearchParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
