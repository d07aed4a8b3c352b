package checker;

/**
 * Holds the Outcome that types.TypeSystem.checkTypeCompatibility returns.
 */
public interface TypeCheckResult {

  interface Outcome {}
}
