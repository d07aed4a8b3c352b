package requiredinformation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.tip.CustomTipCard;

import com.privovik.squire.databinding.FragmentBookingChooseBarberUnlockBinding;

// Editor action listener shared by several screens; caseId selects which target reacts to IME "done" (6)
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int caseId;
    public final Object target;

    /**
     * caseId decides how target is cast: 0 RequiredInformationView2, 1 CustomTipCard, any other
     * value BookingChooseCyneNexBinding. A mismatch throws ClassCastException on the first
     * editor action.
     */
    public EditorActionListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.caseId) {
            case 0:
                RequiredInformationView2 presenter = (RequiredInformationView2) this.target;
                // Returns true only for action 6 so the system handles every other action itself.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    presenter.onContinueClicked();
                    z = true;
                }
                return z;
            case 1:
                CustomTipCard customTipCard = (CustomTipCard) this.target;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    customTipCard.binding.confirm.callOnClick();
                    z = true;
                }
                return z;
            default:
                FragmentBookingChooseBarberUnlockBinding unlockBinding = (FragmentBookingChooseBarberUnlockBinding) this.target;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    unlockBinding.unlock.callOnClick();
                    z = true;
                }
                return z;
        }
    }
}
