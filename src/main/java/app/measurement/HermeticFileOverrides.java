package app.measurement;

/**
 * Flag values that a hermetic test sets through a file, in place of the stored ones.
 */
public final class HermeticFileOverrides {
}
