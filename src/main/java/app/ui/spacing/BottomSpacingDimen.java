/*
 * Value source for BottomSpacingDecoration. It turns the item's dimension resource id into whole
 * pixels using the owning decoration's context. For example, 8dp at density 2 gives 16.
 */
package app.ui.spacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSpacingDimen extends Lambda implements Function0 {

    public final BottomSpacingItem spacingItem;
    public final BottomSpacingDecoration owner;

    @Override
    public Object invoke() {
        // The int is boxed because Function0 returns Object.
        return (Object)this.owner.context.getResources().getDimensionPixelSize(this.spacingItem.dimenRes);
    }

    public BottomSpacingDimen(BottomSpacingDecoration owner, BottomSpacingItem spacingItem) {
        super(0);
        this.owner = owner;
        this.spacingItem = spacingItem;
    }
}
