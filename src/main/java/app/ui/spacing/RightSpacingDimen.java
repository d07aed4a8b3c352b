/*
 * Value source for RightSpacingDecoration. It turns the item's dimension resource id into whole
 * pixels using the owning decoration's context. For example, 10dp at density 2 gives 20.
 */
package app.ui.spacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RightSpacingDimen extends Lambda implements Function0 {

    public final RightSpacingItem spacingItem;
    public final RightSpacingDecoration owner;

    @Override
    public Object invoke() {
        // The int is boxed because Function0 returns Object.
        return (Object)this.owner.context.getResources().getDimensionPixelSize(this.spacingItem.dimenRes);
    }

    public RightSpacingDimen(RightSpacingDecoration owner, RightSpacingItem spacingItem) {
        super(0);
        this.owner = owner;
        this.spacingItem = spacingItem;
    }
}
