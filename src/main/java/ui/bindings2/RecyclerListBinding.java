/*
 * Inflates and binds a layout with a title, a RecyclerView, a close button and a processing
 * indicator. inflate builds the view tree from the rib_cards layout and passes it to bind. bind
 * looks up each required child by id and throws if any is missing, so a returned binding has every
 * looked-up child non-null.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final RecyclerView recyclerView;
    public final CloseButton closeButton;
    public final ProcessingIndicator processingIndicator;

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

    /**
     * Inflating against parent with attach set to false lets the inflater build layout params from
     * parent without adding the view. The view is then added by hand only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.privovik.SquireDapper.R.layout.rib_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so when a lookup returns null and the break leaves the
     * labeled block, id still names the view that was missing.
     */
    public static RecyclerListBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit; only the path where all eight
        // views are found reaches the return inside it.
        missingId: {
            id = com.privovik.SquireDapper.R.id.addNewCard;
            MaterialTextView addNewCard = ViewBindings.findChildViewById(rootView, id);
            if (addNewCard == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.cardsList;
            RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
            if (cardsList == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.close;
            CloseButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.paymentMethodsLabel;
            MaterialTextView paymentMethodsLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsLabel == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.progressIndicator;
            ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = com.privovik.SquireDapper.R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }
            // This id is taken from the com.stripe.android R class, not the app's own R class used
            // for the lookups above.
            id = com.stripe.android.R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is
            // thrown. addNewCard is passed first and becomes titleText in the constructor.
            return new RecyclerListBinding((ConstraintLayout) rootView, addNewCard, cardsList, close, endGuideline, paymentMethodsLabel, progressIndicator, startGuideline, title);
        }
        // Example: if cardsList is absent, id still holds R.id.cardsList, and the message is the
        // prefix followed by that id's full resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
