/*
 * Empty root interface that ReferenceType and TypeVariableBound extend.
 */
package types;

public interface Type {}
