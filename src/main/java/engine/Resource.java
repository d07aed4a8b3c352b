/*
 * Declares access to a held value, its class, size and recycling.
 */
package engine;

public interface Resource<Z> {

    int getSize();

    void recycle();

    Class<Z> getResourceClass();

    Z get();
}
