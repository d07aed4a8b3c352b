/*
 * Value source for TopSpacingDecoration. It turns the item's dimension resource id into whole
 * pixels through the owner's context. For example, 4dp at density 2 gives 8.
 */
package app.ui.spacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopSpacingDimen extends Lambda implements Function0 {

    public final TopSpacingItem spacingItem;
    public final TopSpacingDecoration owner;

    @Override
    public Object invoke() {
        // The int is boxed because Function0 returns Object.
        return (Object)this.owner.context.getResources().getDimensionPixelSize(this.spacingItem.dimenRes);
    }

    public TopSpacingDimen(TopSpacingDecoration owner, TopSpacingItem spacingItem) {
        super(0);
        this.owner = owner;
        this.spacingItem = spacingItem;
    }
}
