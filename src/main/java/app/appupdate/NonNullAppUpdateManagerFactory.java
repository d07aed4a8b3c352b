/*
 * Provider that passes through the delegate's AppUpdateManager and refuses a null result.
 */
package app.appupdate;

import inject.InstanceProvider;

import java.util.Objects;

public final class NonNullAppUpdateManagerFactory implements InstanceProvider {
    public final InstanceProvider delegate;

    public NonNullAppUpdateManagerFactory(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A null delegate result throws NullPointerException with this message, and a value of
        // another type fails the cast.
        return (com.google.android.play.core.appupdate.AppUpdateManager) Objects.requireNonNull(delegate.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
