/*
 * Empty marker under Type, extended by ArrayType and ParameterizedType.
 */
package types;

public interface ReferenceType extends Type {}
