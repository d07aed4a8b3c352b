/*
 * An empty sealed base class with no members or state of its own.
 */
package raldafen

sealed abstract class RaldaFenBase
