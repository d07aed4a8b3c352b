/*
 * Binds a sheet with a header frame, a body frame, a footer of buttons, a close button and a
 * title. The constructor stores them, and getRoot returns the constraint layout kept in rostView.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.privovik.squireui.buttons.CloseButton;
import androidx.viewbinding.ViewBinding;

public final class DetailSheetBinding implements ViewBinding {

    public final ConstraintLayout rostView;

    public DetailSheetBinding(ConstraintLayout rostView, FrameLayout header,
            FrameLayout body, NestedScrollView scrollView,
            LinearLayout buttons, CloseButton closeButton,
            TextView textView2) {
        this.rostView = rostView;
        this.header = header;
        this.body = body;
        // footer holds the linear layout passed as buttons, and title holds the text view passed
        // as textView2.
        this.footer = buttons;
        this.closeButton = closeButton;
        this.title = textView2;
    }

    public final FrameLayout header;
    public final FrameLayout body;
    public final LinearLayout footer;
    public final CloseButton closeButton;
    public final TextView title;

    @Override
    public View getRoot() {
        return rostView;
    }
}
