/*
 * Value source for LeftSpacingDecoration. It turns the item's dimension resource id into whole
 * pixels through the owner's context. For example, 6dp at density 3 gives 18.
 */
package app.ui.spacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeftSpacingDimen extends Lambda implements Function0 {

    public final LeftSpacingItem spacingItem;
    public final LeftSpacingDecoration owner;

    @Override
    public Object invoke() {
        // The int is boxed because Function0 returns Object.
        return (Object)this.owner.context.getResources().getDimensionPixelSize(this.spacingItem.dimenRes);
    }

    public LeftSpacingDimen(LeftSpacingDecoration owner, LeftSpacingItem spacingItem) {
        super(0);
        this.owner = owner;
        this.spacingItem = spacingItem;
    }
}
