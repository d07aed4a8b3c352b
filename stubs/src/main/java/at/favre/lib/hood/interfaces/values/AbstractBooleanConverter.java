/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): the on/off value
 * behind a toggle entry.
 */
package at.favre.lib.hood.interfaces.values;

public abstract class AbstractBooleanConverter {
    public abstract boolean getValue();

    public abstract void setEnabled(boolean enabled);
}
