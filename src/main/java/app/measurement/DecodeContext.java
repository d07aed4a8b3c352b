package app.measurement;

/**
 * What a message reader decodes against; a ReaderState carries it through one read.
 */
public interface DecodeContext {
}
