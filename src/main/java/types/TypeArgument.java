package types;

/**
 * Declares no members; TypeSystem reads its type and variance.
 */
public interface TypeArgument {}
