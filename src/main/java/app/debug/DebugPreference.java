/*
 * Declares an empty subclass of Preference that adds no members.
 */
package app.debug;

public final class DebugPreference extends Preference {}
