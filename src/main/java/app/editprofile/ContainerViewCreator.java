/*
 * Inflates the edit-profile container layout and wraps it in an EditProfileContainerViewImpl.
 * Before building the binding it looks up each of the eleven required child views by ID in a fixed
 * order, and stops at the first one that is absent. The result is either a complete binding handed
 * to a new view, or a NullPointerException naming the missing ID. The shared INSTANCE is what
 * EditProfileContainerViewImpl.ViewFactoryImpl returns, so every container view is created through
 * this function.
 */
package app.editprofile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.EditProfileContainerBinding;

public final class ContainerViewCreator extends Lambda implements Function1 {
    /**
     * The creator keeps no state between calls, so one shared instance serves every view creation.
     */
    final static public ContainerViewCreator INSTANCE = new ContainerViewCreator();

    public ContainerViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {

        // The single argument must be the parent ViewGroup; it is cast here and passed both as the
        // first and third arguments of the inflate helper.
        View inflate = ViewInflateUtils.inflateView(((ViewGroup)object), R.layout.rib_edit_profile_container, (ViewGroup) object, false);

        // The variable i always holds the ID of the lookup in progress, so when a lookup returns
        // null the ID left in i is the one the error message reports.
        int i = R.id.actionButton;
        PrimaryButton actionButton = (PrimaryButton)ViewBindings.findChildViewById(inflate, i);
        // Each nested check continues only when the previous child was found; for example, if
        // close_button is absent, i still holds R.id.close_button and control falls straight to
        // the throw at the end.
        if (actionButton != null) {

            i = R.id.background;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, i);
            if (frameLayout != null) {

                i = R.id.close_button;
                CloseButton closeButton = (CloseButton)ViewBindings.findChildViewById(inflate, i);
                if (closeButton != null) {

                    i = R.id.divider;
                    View divider = ViewBindings.findChildViewById(inflate, i);
                    if (divider != null) {

                        i = R.id.endGuideline;
                        Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(inflate, i);
                        if (endGuideline != null) {

                            i = R.id.firstStepContainer;
                            FrameLayout firstStepContainer = (FrameLayout)ViewBindings.findChildViewById(inflate, i);
                            if (firstStepContainer != null) {

                                i = R.id.minimize;
                                AppCompatImageView minimize = (AppCompatImageView)ViewBindings.findChildViewById(inflate, i);
                                if (minimize != null) {

                                    i = R.id.overlayCard;
                                    CardView overlayCard = (CardView)ViewBindings.findChildViewById(inflate, i);
                                    if (overlayCard != null) {

                                        i = R.id.rib_edit_profile;
                                        ConstraintLayout ribEditProfile = (ConstraintLayout)ViewBindings.findChildViewById(inflate, i);
                                        if (ribEditProfile != null) {

                                            i = R.id.secondStepContainer;
                                            FrameLayout secondStepContainer = (FrameLayout)ViewBindings.findChildViewById(inflate, i);
                                            if (secondStepContainer != null) {

                                                i = R.id.startGuideline;
                                                Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(inflate, i);
                                                if (startGuideline != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the inflated root itself must be a FrameLayout,
                                                    // otherwise this cast throws.
                                                    FrameLayout rootView = (FrameLayout)inflate;
                                                    EditProfileContainerBinding binding = new EditProfileContainerBinding(
                                                            rootView, actionButton,
                                                            frameLayout, closeButton,
                                                            divider, endGuideline,
                                                            firstStepContainer, minimize,
                                                            overlayCard, ribEditProfile,
                                                            secondStepContainer, startGuideline
                                                    );
                                                    // Passing a null relay with mask 2 sets the bit that
                                                    // makes the view create its own PublishRelay, so
                                                    // each container view gets a relay of its own.
                                                    return new EditProfileContainerViewImpl(binding, null, 2);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID in i back into its resource name, so the message
        // names the first view that was missing.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);

    }
}
