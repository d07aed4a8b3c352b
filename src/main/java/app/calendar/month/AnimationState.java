/*
 * Defines three animation phases, idle, hiding and showing, with no behavior.
 */
package app.calendar.month;

public enum AnimationState {
	Idle,
	Hiding,
	Showing;

	private AnimationState() {
	}
}
