/*
 * A single boolean feature switch, read through isEnabled.
 */
package app.measurement;

public interface FlagSupplier {
    boolean isEnabled();
}
