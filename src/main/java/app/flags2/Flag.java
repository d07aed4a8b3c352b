/*
 * Immutable holder for a single boolean enabled value.
 */
package app.flags2;

public final class Flag {

    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
