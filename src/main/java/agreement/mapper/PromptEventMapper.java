/*
 * Maps a prompt view input event to nothing: after checking that the event is non-null, invoke
 * returns null for every event.
 */
package agreement.mapper;

import app.agreement.DateUi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PromptEventMapper implements Function1 {
    public static final PromptEventMapper INSTANCE = new PromptEventMapper();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((DateUi.Input) o, "event");
        return null;
    }
}
