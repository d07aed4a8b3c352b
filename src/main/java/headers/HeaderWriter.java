package headers;

/**
 * Receives the headers that a trace context writes into an outgoing request.
 */
public interface HeaderWriter {
    void addHeader(String name, String value);
}
