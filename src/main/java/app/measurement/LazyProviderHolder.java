/*
 * Single shared supplier whose get returns the MeasurementFeatureFlags object produced by its
 * delegate.
 */
package app.measurement;

public final class LazyProviderHolder implements ValueSupplier {
    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();
    public final ValueSupplier delegate = suppliers.SupplierUtils.memoize(new InstanceSupplier(new MeasurementFeatureFlagsImpl()));

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        // A value of any other type makes this cast throw ClassCastException.
        return (MeasurementFeatureFlags) this.delegate.get();
    }
}
