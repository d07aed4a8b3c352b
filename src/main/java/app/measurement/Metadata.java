package app.measurement;

/**
 * The metadata message that a ConfigMessage carries.
 */
public final class Metadata {
}
