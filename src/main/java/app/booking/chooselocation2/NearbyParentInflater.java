/*
 * Singleton function used as a delegate's inflater source. Given the parent ViewGroup, it returns
 * what ViewBindingFactory.inflaterFrom builds for it. The two strings are labels passed along with
 * the parent.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearbyParentInflater extends Lambda implements Function1 {
    public static final NearbyParentInflater INSTANCE = new NearbyParentInflater();

    public NearbyParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
