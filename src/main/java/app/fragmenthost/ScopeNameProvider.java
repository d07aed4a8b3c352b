/*
 * Exposes a single text description through getDescription.
 */
package app.fragmenthost;

public interface ScopeNameProvider {
    String getDescription();
}
