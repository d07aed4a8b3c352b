/*
 * Base contract shared by analytics and PII sinks: a flush call and a user-id setter.
 */
package analytics3;

public interface IdentifiableService {
    void flush();

    void setUserId(String userId);
}
