/*
 * Empty marker that makes class types TypeParameter values, adding no members.
 */
package types;

public interface ClassType extends TypeParameter {}
