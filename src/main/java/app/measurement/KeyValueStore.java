/*
 * String-keyed storage of StoredValue entries with put, get and contains.
 */
package app.measurement;

public interface KeyValueStore {
    void put(String str, StoredValue value);

    StoredValue get(String str);

    boolean contains(String str);
}
