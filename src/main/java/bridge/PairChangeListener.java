/*
 * Callback receiving two values of one type together, each tagged with its ValueSource.
 */
package bridge;

import values.ValueSource;

public interface PairChangeListener<S>{
    public void onPairChanged(S primary, ValueSource primaryType, S secondary, ValueSource secondaryType);
}
