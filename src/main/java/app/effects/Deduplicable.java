/*
 * Lets an item decide whether it repeats another item, given as the other one.
 */
package app.effects;

public interface Deduplicable {
    public abstract boolean isDuplicateOf(Deduplicable deduplicable);
}
