/*
 * A single equality check between two reference types, inherited by TypeSystem.
 */
package types;

public interface TypeComparator {
  boolean isSameType(ReferenceType referenceType1, ReferenceType referenceType2);
}
