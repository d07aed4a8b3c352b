/*
 * Checked exception type that adds no fields, constructors or message.
 */
package app.auth.effects;

public final class SignupFailedException extends Exception {
}
