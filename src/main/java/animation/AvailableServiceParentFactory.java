/*
 * Returns a LayoutInflater built from a parent ViewGroup's context. The single INSTANCE keeps no
 * state, so one object can serve every call.
 */
package animation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailableServiceParentFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final AvailableServiceParentFactory INSTANCE = new AvailableServiceParentFactory();

    public AvailableServiceParentFactory() {
        super(1);
    }

    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Taking the inflater from the parent's context means inflated views use that context's
        // theme and resources.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
