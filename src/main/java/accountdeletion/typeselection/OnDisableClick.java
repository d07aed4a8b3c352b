/*
 * Click callback bound to the type selection fragment: each call dispatches a ConfirmTypeSelection
 * message carrying AppointmentAction.Disable through the fragment and returns Unit, keeping no
 * state besides that fragment.
 */
package accountdeletion.typeselection;

import appointment.action.AppointmentAction;

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnDisableClick extends Lambda<Unit> implements Function0<Unit> {
    public final TypeSelectionFragment $fragment;
    @Override
    public final Unit invoke() {
        this.$fragment.dispatch(new AccountDeletionTypeSelection.Msg.ConfirmTypeSelection(AppointmentAction.Disable));
        return Unit.INSTANCE;
    }
    public OnDisableClick(TypeSelectionFragment $fragment) {
        // Arity 0, because the click callback takes no arguments.
        super(0);
        this.$fragment = $fragment;
    }
}
