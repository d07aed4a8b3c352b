/*
 * Singleton function from a child view to its height calculator. It delegates to
 * BottomSheetControllerFactory, so children share the parent's cache. The result can be null, for
 * example for an AsyncViewStub.
 */
package ui.bottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ChildControllerMapper extends Lambda implements Function1 {
    public static final ChildControllerMapper instance = new ChildControllerMapper();

    @Override
    public Object invoke(Object obj) {
        View child = (View) obj;
        Intrinsics.checkNotNullParameter(child, "child");
        return BottomSheetControllerFactory.instance.getOrCreateController(child);
    }

    public ChildControllerMapper() {
        super(1);
    }
}
