/*
 * Tests a flag bit by passing it to an external helper and treating any nonzero result as set;
 * DEFAULT is a shared stateless instance.
 */
package app.measurement;

public final class FlagEvaluator implements FlagPredicate {

    public static final FlagPredicate DEFAULT = new FlagEvaluator();

    @Override
    public final boolean isSet(int bit) {
        return com.google.gson.internal.h_2.b(bit) != 0;
    }

}
