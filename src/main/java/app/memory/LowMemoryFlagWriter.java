/*
 * No-argument function that records a low-memory flag in the transition manager's shared
 * preferences; it only ever sets the flag to true.
 */
package app.memory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LowMemoryFlagWriter extends Lambda implements Function0 {
	public final TransitionFragmentManager storage;

	@Override
	public Object invoke() {
		storage.getSharedPreferences()
			.edit()
			.putBoolean("low_memory_for_transition", true)
			.apply();
		return Unit.INSTANCE;
	}

	public LowMemoryFlagWriter(TransitionFragmentManager storage) {
		super(0);
		this.storage = storage;
	}
}
