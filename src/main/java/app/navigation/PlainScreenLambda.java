/*
 * Returns a new TypeSelectionFragment on each invoke, using the input only for a cast.
 */
package app.navigation;

import accountdeletion.typeselection.TypeSelectionFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlainScreenLambda extends Lambda implements Function1 {
    public static final PlainScreenLambda INSTANCE = new PlainScreenLambda();

    public PlainScreenLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // No Void instance exists, so only null passes this cast; any other value throws
        // ClassCastException.
        Void it = (Void) obj;
        TypeSelectionFragment.companion.getClass();
        return new TypeSelectionFragment();
    }
}
