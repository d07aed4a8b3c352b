package app.measurement2;

/**
 * The flag registry that the measurement flag holders read their values from.
 */
public interface p0_2 {
}
