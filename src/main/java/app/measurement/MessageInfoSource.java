package app.measurement;

/**
 * Gives the message info of the message classes it supports.
 */
public interface MessageInfoSource {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
