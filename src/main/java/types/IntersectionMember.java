package types;

/**
 * A TypeParameter that TypeSystem.getContract maps to a WelteMexContract.
 */
public interface IntersectionMember extends TypeParameter {}
