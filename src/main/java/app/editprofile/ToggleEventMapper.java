/*
 * Stateless mapper that turns each keyboard-enabled Boolean into an UpdateKeyboardState wish for
 * the store, shared through INSTANCE.
 */
package app.editprofile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tutorial.TutorialStepsStore;

public final class ToggleEventMapper extends Lambda implements Function1 {
    public static final ToggleEventMapper INSTANCE = new ToggleEventMapper();

    public ToggleEventMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Boolean it = (Boolean) object;
        // Unboxing means a null input would throw a NullPointerException here; true maps to
        // UpdateKeyboardState(true).
        boolean booleanValue = it;
        return new TutorialStepsStore.Wish.UpdateKeyboardState(booleanValue);
    }
}
