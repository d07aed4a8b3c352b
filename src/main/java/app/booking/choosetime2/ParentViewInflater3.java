/*
 * Given a parent view, returns a LayoutInflater taken from that parent's context. It is stateless,
 * with one shared instance for reuse.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater3 extends Lambda implements Function1 {
    public static final ParentViewInflater3 instance = new ParentViewInflater3();

    public ParentViewInflater3() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taking the context from the parent ties styling to the list the cell will live in.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Checks that the returned inflater is not null before returning it.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
