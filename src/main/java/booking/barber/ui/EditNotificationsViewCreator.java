/*
 * Builds the edit-notifications view from a parent ViewGroup. It inflates the layout, looks up
 * every required child by ID in a fixed order, wraps them in a RibEditNotificationsBinding and
 * returns a new EditNotificationsViewImpl. If any lookup finds nothing, the nesting unwinds to a
 * NullPointerException that names the missing view.
 */
package booking.barber.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.RibEditNotificationsBinding;

public final class EditNotificationsViewCreator extends Lambda implements Function1 {

    /**
     * Stateless shared instance that ViewCreatorProvider returns.
     */
    public static final EditNotificationsViewCreator INSTANCE = new EditNotificationsViewCreator();

    @Override
    public Object invoke(Object obj) {
        ViewGroup vg = (ViewGroup) obj;
        // A non-ViewGroup argument fails the cast before this check is reached.
        Intrinsics.checkNotNullParameter(vg, "it");
        View inflate = ViewInflateUtils.inflateView(vg, R.layout.rib_edit_notifications, vg, false);
        // id_ always holds the ID of the lookup being tried, so the error at the end names exactly
        // the view that was missing. For example, if cancelPhone is absent, id_ is still
        // R.id.cancelPhone when control falls out of the nested ifs.
        int id_ = R.id.background;
        // ViewBindings.findChildViewById searches only inside the inflated view and returns null
        // when no child has the ID.
        FrameLayout fl1 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.background);
        if (fl1 != null) {
            id_ = R.id.cancelEmail;
            MaterialTextView mtc = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancelEmail);
            if (mtc != null) {
                id_ = R.id.cancelPhone;
                MaterialTextView cp = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancelPhone);
                if (cp != null) {
                    id_ = R.id.cancelPush;
                    MaterialTextView cpush = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancelPush);
                    if (cpush != null) {
                        id_ = R.id.cancelTitle;
                        MaterialTextView ctitle = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.cancelTitle);
                        if (ctitle != null) {
                            id_ = R.id.close;
                            CloseButton cbutton = (CloseButton) ViewBindings.findChildViewById(inflate, R.id.close);
                            if (cbutton != null) {
                                id_ = R.id.confirmEmail;
                                MaterialTextView cemail = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.confirmEmail);
                                if (cemail != null) {
                                    id_ = R.id.confirmPhone;
                                    MaterialTextView cphone = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.confirmPhone);
                                    if (cphone != null) {
                                        id_ = R.id.confirmPush;
                                        MaterialTextView cpush2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.confirmPush);
                                        if (cpush2 != null) {

                                            id_ = R.id.confirmTitle;
                                            MaterialTextView cttl = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.confirmTitle);
                                            if (cttl != null) {

                                                id_ = R.id.loading;
                                                ProcessingIndicator pIndi = (ProcessingIndicator) ViewBindings.findChildViewById(inflate, R.id.loading);
                                                if (pIndi != null) {

                                                    id_ = R.id.overlayCard;
                                                    CardView cview = (CardView) ViewBindings.findChildViewById(inflate, R.id.overlayCard);
                                                    if (cview != null) {

                                                        id_ = R.id.rescheduleEmail;
                                                        MaterialTextView remail = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.rescheduleEmail);
                                                        if (remail != null) {

                                                            id_ = R.id.reschedulePhone;
                                                            MaterialTextView rphone = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.reschedulePhone);
                                                            if (rphone != null) {

                                                                id_ = R.id.reschedulePush;
                                                                MaterialTextView rpush = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.reschedulePush);
                                                                if (rpush != null) {

                                                                    id_ = R.id.rescheduleTitle;
                                                                    MaterialTextView ttl = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.rescheduleTitle);
                                                                    if (ttl != null) {

                                                                        // The layout's ConstraintLayout has an ID with the
                                                                        // same name as the layout resource itself.
                                                                        id_ = R.id.rib_edit_notifications;
                                                                        ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rib_edit_notifications);

                                                                        if (cl1 != null) {

                                                                            id_ = R.id.save;
                                                                            PrimaryButton primarybutton1 = (PrimaryButton) ViewBindings.findChildViewById(inflate, R.id.save);

                                                                            if (primarybutton1 != null) {

                                                                                // The title lookup uses an ID from the Stripe
                                                                                // library's R class, not from the app's own R.
                                                                                id_ = com.stripe.android.R.id.title;
                                                                                MaterialTextView matv1 = (MaterialTextView) ViewBindings.findChildViewById(inflate, com.stripe.android.R.id.title);

                                                                                if (matv1 != null) {
                                                                                    // The binding's root is the inflated view cast to
                                                                                    // FrameLayout, so the layout's top element must be a
                                                                                    // FrameLayout. The other arguments follow the order
                                                                                    // of the lookups.
                                                                                    RibEditNotificationsBinding binding =
                                                                                        new RibEditNotificationsBinding(
                                                                                            (FrameLayout) inflate,
                                                                                            fl1,
                                                                                            mtc,
                                                                                            cp, cpush, ctitle, cbutton, cemail, cphone, cpush2, cttl, pIndi, cview,
                                                                                            remail, rphone, rpush, ttl,
                                                                                            cl1, primarybutton1, matv1);
                                                                                    // Mask 2 is what gives the view a live relay. With a
                                                                                    // mask lacking that bit, its eventRelay stays null.
                                                                                    return new EditNotificationsViewImpl(binding, null, 2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the ID left in id_
        // into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 1 matches the single parent argument of invoke.
     */
    public EditNotificationsViewCreator() {
        super(1);
    }
}
