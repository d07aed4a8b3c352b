/*
 * Editor action listener that lets the keyboard's next key trigger the presenter's continue step.
 */
package requiredinformation;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final RequiredInformationView2 presenter;

    public ImeDoneListener(RequiredInformationView2 requiredInformationView) {
        this.presenter = requiredInformationView;
    }

    // Reacts to IME action 5 ("next")
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RequiredInformationView2 presenter = this.presenter;
        boolean z = false;
        // Returning true consumes the event; every other action code returns false, so done, go
        // and the rest fall through to default handling.
        if (i == 5) {
            presenter.onContinueClicked();
            z = true;
        }
        return z;
    }
}
