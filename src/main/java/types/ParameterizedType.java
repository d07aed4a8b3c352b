/*
 * Marker for parameterized reference types; TypeSystem reads their owner, class type and
 * arguments.
 */
package types;

public interface ParameterizedType extends ReferenceType {}
