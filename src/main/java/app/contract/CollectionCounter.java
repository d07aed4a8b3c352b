/*
 * Declares a filter over ChainableConfig collections and a separate int count.
 */
package app.contract;

import java.util.Collection;

public interface CollectionCounter {

    Collection<? extends ChainableConfig> filter(Collection<? extends ChainableConfig> collection);

    int count();
}
