/*
 * Empty sealed class with no members and no subclass here.
 */
package app.signup.router

sealed class SignupRouteBase
