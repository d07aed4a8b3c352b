/*
 * Inflater provider for an adapter delegate. Given the parent ViewGroup, it returns whatever
 * ViewBindingFactory.fromParent yields for it, through one shared stateless instance.
 */
package app.booking.confirm;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Supplies the LayoutInflater of the parent's context.
public final class ShopInfoDecorationsParentInflater extends Lambda implements Function1 {
    public static final ShopInfoDecorationsParentInflater INSTANCE = new ShopInfoDecorationsParentInflater();

    public ShopInfoDecorationsParentInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        // A non-ViewGroup argument throws ClassCastException.
        return ViewBindingFactory.fromParent((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
