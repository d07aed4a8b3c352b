/*
 * Inflater provider for the shop-info loading delegate. It hands the parent ViewGroup to
 * ViewBindingFactory.fromParent through one shared stateless instance.
 */
package app.booking.confirm;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Supplies the LayoutInflater of the parent's context.
public final class ShopInfoLoadingParentInflater extends Lambda implements Function1 {
    public static final ShopInfoLoadingParentInflater INSTANCE = new ShopInfoLoadingParentInflater();

    public ShopInfoLoadingParentInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        // A non-ViewGroup argument throws ClassCastException.
        return ViewBindingFactory.fromParent((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
