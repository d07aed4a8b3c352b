/*
 * Declares, with no bodies, a query surface over this package's marker interfaces. It offers
 * yes/no predicates, narrowing conversions between the hierarchy's types, and accessors for
 * bounds, supertypes, components, contracts and type arguments. It also has builders such as
 * intersectionOf and the nullability and inference-mode setters. Through TypeComparator it also
 * carries isSameType. It holds no state and fixes no call order.
 */
package types;

import java.util.Collection;
import java.util.List;

import checker.TypeCheckResult;

public interface TypeSystem extends TypeComparator {
  boolean isAssignableToType(Type type);

  boolean isUnboundedTypeParameter(TypeParameter typeParameter);

  boolean isPrimitive(Type type);

  boolean isDeclaredIn(WelteMexContract welteMexContract, TypeParameter typeParameter);

  Type upperBoundOf(Type type);

  boolean isInterface(ReferenceType referenceType);

  /**
   * Combines a list of types into one Type; the list may hold any Type subtype.
   */
  Type intersectionOf(List<? extends Type> list);

  boolean isFinalParameter(TypeParameter typeParameter);

  Type getOwnerType(ParameterizedType parameterizedType);

  boolean isRecursive(TypeParameter typeParameter);

  TypeArgument getTypeArgument(ClassType classType);

  boolean isEnum(ReferenceType referenceType);

  boolean isGeneric(ParameterizedType parameterizedType);

  /**
   * withNullability works on any Type, while withReferenceNullability keeps the result a
   * ReferenceType for callers that need one.
   */
  Type withNullability(Type type, boolean nullable);

  Collection<Type> getUpperBounds(TypeParameter typeParameter);

  boolean isDenotable(TypeParameter typeParameter);

  boolean isLocal(TypeParameter typeParameter);

  int countTypeArguments(WelteMexContract welteMexContract);

  boolean isNothing(Type type);

  boolean isFlexible(TypeParameter typeParameter);

  ArrayType toArrayType(ReferenceType referenceType);

  ReferenceType asReferenceType(Type type);

  TypeParameter getErasure(Type type);

  /**
   * Lower and upper bounds of a TypeVariableBound both come back as ReferenceType, unlike
   * upperBoundOf, which maps any Type to a Type.
   */
  ReferenceType lowerBound(TypeVariableBound typeVariableBound);

  int typeSize(Type type);

  ReferenceType getUpperBound(TypeVariableBound typeVariableBound);

  TypeCheckResult.Outcome checkTypeCompatibility(ReferenceType referenceType);

  ReferenceType withReferenceNullability(ReferenceType referenceType, boolean nullable);

  boolean isWildcard(TypeArgument typeArgument);

  ParameterizedType asParameterizedType(ReferenceType referenceType);

  boolean isInnerClass(ReferenceType referenceType);

  ReferenceType toReferenceType(Type type);

  boolean isTypeVariable(Type type);

  TypeParameter asTypeParameter(ReferenceType referenceType);

  TypeArgumentList getTypeArguments(ReferenceType referenceType);

  TypeArgument getTypeArgumentAt(ReferenceType referenceType, int i);

  boolean isIntersection(Type type);

  TypeArgument getFirstTypeArgument(Type type);

  boolean isDefinitelyNotNull(TypeParameter typeParameter);

  /**
   * withInferenceMode accepts any ReferenceType, but getInferenceMode reads a mode only from a
   * ParameterizedType.
   */
  ReferenceType withInferenceMode(ReferenceType referenceType, InferenceMode inferenceMode);

  ClassType getClassType(ParameterizedType parameterizedType);

  InferenceMode getInferenceMode(ParameterizedType parameterizedType);

  /**
   * Pairs with sizeOfArguments, which reports how many arguments the same TypeArgumentList holds.
   */
  TypeArgument getTypeArgumentFromList(TypeArgumentList typeArgumentList, int i);

  ReferenceType asRawType(Type type);

  int sizeOfArguments(TypeArgumentList typeArgumentList);

  WelteMexContract getContract(IntersectionMember intersectionMember);

  boolean hasTypeArguments(ParameterizedType parameterizedType);

  boolean isPrimitiveArray(ReferenceType referenceType);

  boolean isSameTypeParameter(TypeParameter typeParameter1, TypeParameter typeParameter2);

  IntersectionType asIntersection(TypeVariableBound typeVariableBound);

  TypeVariableBound asTypeVariableBound(Type type);

  boolean isNullType(Type type);

  boolean isObject(ReferenceType referenceType);

  boolean isArrayLike(Type type);

  Collection<Type> getSupertypes(ReferenceType referenceType);

  Type getTypeOfArgument(TypeArgument typeArgument);

  /**
   * Variance comes back as a plain int; no meaning for its values is fixed here.
   */
  int getVariance(TypeArgument typeArgument);

  WelteMexContract getContractOf(TypeParameter typeParameter);

  ReferenceType getComponentType(ArrayType arrayType);

  WelteMexContract getContractAt(TypeParameter typeParameter, int i);

  TypeArgument getArgumentAt(Type type, int i);

  /**
   * Unlike getSupertypes, this takes an extra TypeParameter and returns an ordered List rather
   * than a Collection.
   */
  List<ReferenceType> getSupertypesFor(ReferenceType referenceType, TypeParameter typeParameter);

  boolean isRaw(ReferenceType referenceType);

  int getBoundCount(TypeParameter typeParameter);

  boolean isPrimitiveType(Type type);
}
