/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a value read
 * each time an entry is drawn.
 */
package at.favre.lib.hood.interfaces.values;

public interface ValueProvider {
    Object getValue();
}
