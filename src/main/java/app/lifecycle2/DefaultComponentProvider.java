/*
 * Supplies a fresh DefaultComponent on each createComponent call; attaching does nothing.
 */
package app.lifecycle2;

import android.content.Context;

import component.Component;
import component.DefaultComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of {@link ComponentProvider} which creates a {@link DefaultComponent}.
 */
public final class DefaultComponentProvider implements ComponentProvider {

    @Override
    public void onAttach(Context context) {
        // NO-OP.
    }

    @Override
    public void checkContext(Context context) {
        // Throws when context is null and checks nothing else about it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Component createComponent() {
        return new DefaultComponent();
    }
}
