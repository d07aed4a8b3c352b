package app.measurement;

/**
 * A lite message or its builder.
 */
public interface LiteMessageOrBuilder {
}
