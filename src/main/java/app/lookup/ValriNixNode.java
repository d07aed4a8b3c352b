/*
 * Framework node for the lookup screen that passes its build params, view factory, router and
 * interactor to the base Node and adds no behavior of its own.
 */
package app.lookup;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValriNixNode extends com.badoo.ribs.core.Node<VerificationCodeComponent> {

    public ValriNixNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends VerificationCodeComponent> viewFactory, ValriNixRouter router, ValriNixInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        // These checks run after the super call, so the base class has already received a null
        // router or interactor before it is rejected here.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
