/*
 * Node for the permissions request screen, built from the builder's params, a view factory, the
 * router and the interactor.
 */
package app.permissions.rib;

import android.view.ViewGroup;

import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestRouter;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsRequestNode extends Node<PermissionsRequestView> {

	public PermissionsRequestNode(BuildParams<PermissionsRequestBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends PermissionsRequestView> viewFactory, PermissionsRequestRouter router, PermissionsRequestInteractor interactor) {
		// Calls Node's Kotlin default-argument constructor. Mask 16 marks the fifth argument as
		// defaulted, so Node's default replaces the null passed there, and the trailing null fills
		// the marker slot.
		super(buildParams, viewFactory, router, interactor, null, 16, null);
		Intrinsics.checkNotNullParameter(buildParams, "buildParams");
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(interactor, "interactor");
	}
}
