/*
 * An internal singleton with no members; only its identity can distinguish it.
 */
package core

internal object Uninitialized
