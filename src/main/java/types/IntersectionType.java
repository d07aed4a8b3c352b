/*
 * Marker for intersection types, reached from a TypeVariableBound through
 * TypeSystem.asIntersection.
 */
package types;

public interface IntersectionType extends TypeVariableBound {}
