package app.debug;

/**
 * Base of the debug panel's preferences.
 */
public abstract class Preference {
}
