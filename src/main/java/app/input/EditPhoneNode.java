/*
 * Combines the edit-phone view factory and interactor into a RIBs node, and through FirstStepNode
 * it can be used wherever that type is expected.
 */
package app.input;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import profilesteps.FirstStepNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

/**
 * Node of the edit-phone part. It only forwards to Node.
 */
public final class EditPhoneNode
extends Node<EditPhoneView>
implements FirstStepNode {
    /**
     * The Kotlin null checks run after super because Java requires the super call first. The view
     * factory argument is not checked.
     */
    public EditPhoneNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends EditPhoneView> function1, EditPhoneInteractor editPhoneInteractor) {
        super(buildParams, function1, null, editPhoneInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(editPhoneInteractor, "interactor");
    }
}
