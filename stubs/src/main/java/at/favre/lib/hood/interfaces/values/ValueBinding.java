/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a value an
 * entry reads and changes.
 */
package at.favre.lib.hood.interfaces.values;

public interface ValueBinding extends ValueProvider {
    void setValue(Object value);
}
