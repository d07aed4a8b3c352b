/*
 * Three modes passed to TypeSystem.withInferenceMode and returned by getInferenceMode.
 */
package types;

public enum InferenceMode {
 FOR_SUBTYPING,  FOR_INCORPORATION,  FROM_EXPRESSION
}
