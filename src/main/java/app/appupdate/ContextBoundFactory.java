/*
 * Provider that creates a new AppUpdateHelper from a ContextSupplier's Context on every get().
 */
package app.appupdate;

import android.content.Context;

import inject.InstanceProvider;

public final class ContextBoundFactory implements InstanceProvider {
    public final InstanceProvider contextProvider;

    public ContextBoundFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a ContextSupplier, because it is read through getContext rather
        // than get().
        Context context = ((ContextSupplier) contextProvider).getContext();
        return new AppUpdateHelper(context);
    }
}
