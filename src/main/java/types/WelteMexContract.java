package types;

/**
 * Declares no members; TypeSystem counts its type arguments and checks where a TypeParameter is declared.
 */
public interface WelteMexContract {}
