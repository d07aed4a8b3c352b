package app.permissions.rib;

public final class OpenSettingsEvent {
	public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();

	private OpenSettingsEvent() {
	}
}
