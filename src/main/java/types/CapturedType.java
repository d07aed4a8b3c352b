/*
 * Empty marker placing captured types under TypeParameter, with no members of its own.
 */
package types;

public interface CapturedType extends TypeParameter {}
