/*
 * Links the permissions request view and its interactor for a start-stop lifecycle. It hands four
 * stream-and-consumer pairs to the binder's b method, covering view events, view models,
 * permission results and inputs.
 */
package app.permissions.rib;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class StartStopAction extends Lambda implements Function1 {

	public final PermissionsRequestView view;
	public final PermissionsRequestInteractor interactor;
	
	@Override
	public Object invoke(Object o) {
		final Binder startStop = (Binder)o;
		Intrinsics.checkNotNullParameter( startStop, "$this$startStop");
		// The view is the event source here and the view model consumer in the next pair.
		startStop.b(new Pair<>(view, interactor.viewEvents));
		startStop.b(new Pair<>(interactor.viewModelRelay, view)); //Binding the receiver with the view.viewModel
		startStop.b(new Pair<>(interactor.permissionRequester.b(interactor), interactor.permissionResults));
		startStop.b(new Pair<>(interactor.inputs, interactor.inputEvents));

		return Unit.INSTANCE;
	}
	
	public StartStopAction(final PermissionsRequestView view, final PermissionsRequestInteractor interactor) {
		super( 1);
		this.view = view;
		this.interactor = interactor;
	}
}
