/*
 * Marker for argument lists; ElementList implements it as an ArrayList of TypeArgument.
 */
package types;

public interface TypeArgumentList {}
