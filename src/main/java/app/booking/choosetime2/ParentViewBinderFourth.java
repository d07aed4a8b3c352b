/*
 * A single-instance function that hands its parent ViewGroup to ViewBindingFactory.create,
 * together with the same two constant strings as its sibling binders. It returns the result
 * untyped, leaving any cast to the caller.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;
import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBinderFourth extends Lambda<Object> implements Function1<ViewGroup, Object> {

    public static final ParentViewBinderFourth INSTANCE = new ParentViewBinderFourth();

    public ParentViewBinderFourth() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(ViewGroup viewGroup) {

        ViewGroup viewGroup2 = viewGroup;
        Object inflater = ViewBindingFactory.create(viewGroup2, "parent", "from(parent.context)");
        return inflater;
    }
}
