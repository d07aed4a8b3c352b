package app.feature;

/**
 * A feature flag.
 */
public interface FeatureFlag {

    /**
     * Only enabled flags contribute their mask to a FeatureSet.
     */
    boolean isEnabled();

    /**
     * Gets a feature's mask.
     */
    int getMask();
}
