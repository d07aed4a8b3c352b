package app.feature;

/**
 * A [FeatureSet] represents a set of features as a bit field.
 *
 * @param <F> the type of the features this set is made of.
 * */
public final class FeatureSet<F extends FeatureFlag> {

    /**
     * An integer bit field holding the masks of the enabled features.
     */
    public int bits;

    public FeatureSet(int bits) {
        this.bits = bits;
    }

    /**
     * Constructs {@link FeatureSet} from the enabled flags of the given array.
     */
    public static <F extends FeatureFlag> FeatureSet<F> fromFlags(F[] flags) {
        int bits = 0;
        // The check counts entries only and does not inspect masks. An empty array passes, so
        // flags[0] is never read then.
        if (flags.length > 31) {
            String name = flags[0].getClass().getName();
            throw new IllegalArgumentException(
                    String.format(
                            "Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                            name,
                            flags.length
                    )
            );
        }

        for (FeatureFlag flag : flags) {
            if (flag.isEnabled()) {
                // Masks are ORed, so flags sharing a bit overlap; for example, enabled masks 1 and
                // 4 give bits 5.
                bits |= flag.getMask();
            }
        }

        // With no enabled flags the set holds bits 0.
        return new FeatureSet<>(bits);
    }
}
