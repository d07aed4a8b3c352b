package ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final RecyclerView recyclerView;
    public final CloseButton closeButton;
    public final ProcessingIndicator processingIndicator;

    /**
     * Keeps the root, the first MaterialTextView as titleText, the RecyclerView, the close button
     * and the indicator. The two guidelines and the second and third MaterialTextViews are
     * accepted but not stored. Argument order decides which text view becomes titleText.
     */
    public RecyclerListBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, RecyclerView recyclerView, CloseButton closeButton, Guideline guideline, MaterialTextView materialTextView2, ProcessingIndicator processingIndicator, Guideline guideline2, MaterialTextView materialTextView3) {
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.processingIndicator = processingIndicator;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
