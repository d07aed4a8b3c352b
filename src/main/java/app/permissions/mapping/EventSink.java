/*
 * Kotlin function singleton that takes a ChoosePictureState, checks that it is not null and
 * returns null, so no state it receives produces any output.
 */
package app.permissions.mapping;

import app.choosepicture.ChoosePictureContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores every incoming event.
 */
public final class EventSink implements Function1 {
	public static final EventSink INSTANCE = new EventSink();

	@Override
	public Object invoke(Object o) {
		final ChoosePictureContract.ChoosePictureState event = (ChoosePictureContract.ChoosePictureState) o;

		Intrinsics.checkNotNullParameter( event, "event");
		return null;
	}
}
