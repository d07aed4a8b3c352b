package accountdeletion.typeselection;

import appointment.action.AppointmentAction;

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;

import hy.r_2;

import sy.a_2;

import ty.k_2;

public final class OnDisableClick extends k_2 implements a_2 {
    public final TypeSelectionFragment $fragment;
    @Override
    public final Object invoke() {
        this.$fragment.dispatch(new AccountDeletionTypeSelection.Msg.ConfirmTypeSelection(AppointmentAction.Disable));
        return r_2.a;
    }
    public OnDisableClick(TypeSelectionFragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }
}
