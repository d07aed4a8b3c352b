/*
 * Empty marker that ClassType, CapturedType and IntersectionMember extend; many TypeSystem queries
 * take it.
 */
package types;

public interface TypeParameter {}
