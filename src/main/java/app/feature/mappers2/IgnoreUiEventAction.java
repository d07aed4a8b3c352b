/*
 * Discards signup set-photo UI events, returning null; the only work is the non-null check on the
 * event.
 */
package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreUiEventAction implements Function1 {
    public static final IgnoreUiEventAction INSTANCE = new IgnoreUiEventAction();

    public IgnoreUiEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((SignupSetPhotoContract.SignupSetPhotoEvent) p1, "event");
        return (Void) null;
    }
}
