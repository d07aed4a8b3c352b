/*
 * Binds a form screen built around a height-constrained recycler list, with a close button, a
 * progress indicator and a primary button under a FrameLayout root. Only these views and the root
 * are stored as fields. The header, title and inner containers are accepted by the constructor but
 * not exposed.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.ConstrainedHeightRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerFormBinding implements ViewBinding {

    public final FrameLayout frame;

    public final ProcessingIndicator progressIndicator;

    public final CloseButton closeButton;

    public final PrimaryButton primaryButton;

    public final ConstrainedHeightRecyclerView recyclerView;

    public RecyclerFormBinding(
            FrameLayout frame,
            View header,
            CloseButton closeButton,
            ProcessingIndicator progressIndicator,
            MaterialTextView title,
            FrameLayout contentFrame,
            ConstrainedHeightRecyclerView recyclerView,
            PrimaryButton primaryButton,
            LinearLayout buttonContainer,
            LinearLayout listContainer) {
        this.frame = frame;
        this.closeButton = closeButton;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        // getRoot returns frame, the first argument, rather than contentFrame, which is also a
        // FrameLayout.
        return frame;
    }
}
