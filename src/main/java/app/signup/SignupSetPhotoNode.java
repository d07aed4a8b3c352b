/*
 * Node for the signup set-photo rib that passes the build params, view factory, router and
 * interactor to the RIBs base node. The view it creates must implement SignupSetPhotoContract.
 */
package app.signup;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


/**
 * Has no state or behaviour of its own beyond what the base node gives.
 */
public final class SignupSetPhotoNode extends com.badoo.ribs.core.Node<SignupSetPhotoContract> {
    public SignupSetPhotoNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends SignupSetPhotoContract> function1, SignupSetPhotoRouter signupSetPhotoRouter, SignupSetPhotoInteractor signupSetPhotoInteractor) {
        super(buildParams, function1, signupSetPhotoRouter, signupSetPhotoInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(signupSetPhotoRouter, "router");
        Intrinsics.checkNotNullParameter(signupSetPhotoInteractor, "interactor");
    }
}
