package app.measurement;

/**
 * The measurement feature flags: they keep their default values, as no flag service is reached.
 */
public final class MeasurementFeatureFlagsImpl implements MeasurementFeatureFlags {
}
