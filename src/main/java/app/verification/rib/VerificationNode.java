package app.verification.rib;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Rib;
import profilesteps.SecondStepNode;

/**
 * Node of the verification screen; it passes the parameters, the view factory and the
 * interactor to its base class.
 */
public final class VerificationNode extends com.badoo.ribs.core.Node<ConsentViewContract> implements Rib, SecondStepNode {
    public VerificationNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends ConsentViewContract> viewFactory, VerificationInteractor interactor) {
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
