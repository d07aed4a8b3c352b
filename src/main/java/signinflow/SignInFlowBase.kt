/*
 * Declares an empty sealed base type that carries no members or subtypes of its own here.
 */
package signinflow

sealed class SignInFlowBase
