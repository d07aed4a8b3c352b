/*
 * Inflater provider for the shop-info delegate. It passes the parent ViewGroup to
 * ViewBindingFactory.fromParent through one shared instance.
 */
package app.booking.confirm;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Supplies the LayoutInflater of the parent's context.
public final class ShopInfoParentInflater extends Lambda implements Function1 {
    public static final ShopInfoParentInflater INSTANCE = new ShopInfoParentInflater();

    public ShopInfoParentInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        return ViewBindingFactory.fromParent((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
