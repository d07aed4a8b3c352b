/*
 * Marker for variable bounds; TypeSystem reads lower and upper bounds from it.
 */
package types;

public interface TypeVariableBound extends Type {}
