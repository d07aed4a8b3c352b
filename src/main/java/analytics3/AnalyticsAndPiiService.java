/*
 * Combines the analytics and PII service contracts into one type, adding no members of its own.
 */
package analytics3;

public interface AnalyticsAndPiiService extends AnalyticsService, PiiService {
}
