/*
 * Inflates the choose-picture layout for a parent and binds its six required child views into a
 * binding, then returns a view implementation built on that binding. The lookups run in a fixed
 * order. The first missing child stops the chain, and its resource name goes into a
 * NullPointerException. The shared INSTANCE serves as a ViewGroup-to-view function.
 */
package app.choosepicture;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.ReminderListBinding;

import app.alerts.ViewInflateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChoosePictureInflater extends Lambda implements Function1 {
    public static final ChoosePictureInflater INSTANCE = new ChoosePictureInflater();

    public ChoosePictureInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View rootView = ViewInflateUtils.inflate(viewGroup, R.layout.rib_choose_picture, viewGroup, false);
        // id is moved forward before each lookup, so on failure it holds the id that was not
        // found. For example, if close and imageAccept resolve but imageEmpty does not, the
        // exception message names imageEmpty.
        int id = R.id.close;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeButton != null) {
            id = R.id.imageAccept;
            SquareButton squareButton = (SquareButton) ViewBindings.findChildViewById(rootView, R.id.imageAccept);
            if (squareButton != null) {
                id = R.id.imageEmpty;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.imageEmpty);
                if (materialTextView != null) {
                    id = R.id.imageLoading;
                    ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(rootView, R.id.imageLoading);
                    if (processingIndicator != null) {
                        id = R.id.imagePreview;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imagePreview);
                        if (appCompatImageView != null) {
                            id = R.id.imagesList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.imagesList);
                            if (recyclerView != null) {
                                // The root is cast to ConstraintLayout for both root slots, so the
                                // layout's root must be a ConstraintLayout. Passing a null relay
                                // with mask 2 makes the view create its own PublishRelay.
                                return new ChoosePictureViewImpl(new ReminderListBinding((ConstraintLayout) rootView, closeButton, squareButton, materialTextView, processingIndicator, appCompatImageView, recyclerView, (ConstraintLayout) rootView), null, 2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
