/*
 * Turns the parent ViewGroup a row is created in into a LayoutInflater for that parent's context,
 * through ViewBindingFactory.layoutInflaterFrom. It holds no state, so the shared instance can
 * serve every call.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

public final class BarberParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BarberParentInflater instance = new BarberParentInflater();

    public BarberParentInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return ViewBindingFactory.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
    }
}
