/*
 * Marks array types as a kind of ReferenceType, adding no members.
 */
package types;

public interface ArrayType extends ReferenceType {}
