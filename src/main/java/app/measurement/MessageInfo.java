package app.measurement;

/**
 * What a schema needs to know of a message type.
 */
public interface MessageInfo {
    LiteMessage getDefaultInstance();
}
