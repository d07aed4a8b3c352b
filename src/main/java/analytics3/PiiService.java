/*
 * Adds a PII property setter to the identifiable-service contract.
 */
package analytics3;

import java.util.Map;

public interface PiiService extends IdentifiableService {
    void setPiiProperties(Map<String, String> map);
}
