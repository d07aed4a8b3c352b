/*
 * Checked exception type that adds no fields, constructors or message.
 */
package app.auth.effects;

public final class LoginFailedException extends Exception {
}
