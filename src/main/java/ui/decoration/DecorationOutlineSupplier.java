/*
 * Deferred factory that asks its owning decoration for an outline provider; BaseDecoration invokes
 * it only when its cache misses.
 */
package ui.decoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecorationOutlineSupplier extends Lambda implements Function0 {
    public final Outline2 decoration;
    public final BaseDecoration<Outline2> owner;

    @Override
    public Object invoke() {
        return this.owner.createOutlineProvider(this.decoration);
    }

    public DecorationOutlineSupplier(BaseDecoration<Outline2> owner, Outline2 decoration) {
        super(0);
        this.owner = owner;
        this.decoration = decoration;
    }
}
