package app.input;

import android.view.ViewGroup;

import builders.BuildParams;

import editflow.EditPartNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nodes.OptionalValue;

/**
 * Router node for the edit-phone part. It only forwards to OptionalValue.
 */
public final class EditPhoneRouter
extends OptionalValue<EditPhoneView>
implements EditPartNode {
    public EditPhoneRouter(BuildParams buildParams, Function1<? super ViewGroup, ? extends EditPhoneView> function1, EditPhoneInteractor editPhoneInteractor) {
        super(buildParams, function1, null, editPhoneInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(editPhoneInteractor, "interactor");
        // Mask 16 lets the fifth constructor argument take its default.
    }
}
