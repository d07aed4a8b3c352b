/*
 * Groups the views of a bottom sheet so callers reach them as public final fields after a single
 * constructor call. These are two buttons, a container for optional content, a close button, a
 * loading widget, a list and a title. getRoot returns the sheet's linear layout root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetLinearLayout;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget;
import com.privovik.squireui.list.SquireRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {

    public final BottomSheetLinearLayout rootView;

    public BottomSheetBinding(BottomSheetLinearLayout rootView,
             PrimaryButton primaryButton, PrimaryButton secondaryButton, LinearLayout optionalView, CloseButton closeButton,
             SquireLoadingWithSuccessWidget loadingWithSuccess, SquireRecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // buttonsContainer is the linear layout passed as optionalView. It is the only field whose
        // name differs from its argument's, so check here when mapping the constructor to the
        // layout.
        buttonsContainer = optionalView;
        this.closeButton = closeButton;
        this.loadingWidget = loadingWithSuccess;
        this.recycler = recyclerView;
        this.title = title;
    }

    public final PrimaryButton primaryButton;

    public final PrimaryButton secondaryButton;

    public final LinearLayout buttonsContainer;
    public final CloseButton closeButton;
    public final SquireLoadingWithSuccessWidget loadingWidget;
    public final SquireRecyclerView recycler;
    public final TextView title;

    @Override
    public View getRoot() {
        return rootView;
    }
}
