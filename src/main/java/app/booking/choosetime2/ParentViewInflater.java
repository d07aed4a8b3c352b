/*
 * Turns a parent ViewGroup into a LayoutInflater built from the parent's context, ready to be
 * passed to view-binding factories such as the cell binders. It is stateless, and one instance is
 * published under two field names.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function1 {
    public static final ParentViewInflater instance = new ParentViewInflater();
    /**
     * This is the same object as instance, so the two fields are interchangeable.
     */
    public static final ParentViewInflater INSTANCE = instance;

    public ParentViewInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Building from the parent's context means inflated cells take on the parent's theme.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Checks that the platform returned an inflater before handing it on.
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
