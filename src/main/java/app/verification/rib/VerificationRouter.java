package app.verification.rib;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ribs.VerificationRib;

/**
 * Router for the verification screen; it passes the parameters, the view factory and the
 * interactor to its base class.
 */
public final class VerificationRouter extends h9.f_2<ConsentViewContract> implements VerificationRib {
    public VerificationRouter(i9.b_2 buildParams, Function1<? super ViewGroup, ? extends ConsentViewContract> viewFactory, VerificationInteractor interactor) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        super(buildParams, viewFactory, null, interactor, null, 16, null);
    }
}
