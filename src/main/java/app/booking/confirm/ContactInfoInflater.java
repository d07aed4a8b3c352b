/*
 * Builds the contact-card binding by inflating the contact-info layout and resolving each required
 * child view in a fixed order. The lookups are nested, so the first missing view ends the chain.
 * The variable i is set to each id just before its lookup, so when the chain falls through, i
 * holds the id of the view that was missing. The thrown message then names that resource. A
 * ConstraintDetailBinding is returned only when all eleven children are found.
 */
package app.booking.confirm;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ConstraintDetailBinding;

public final class ContactInfoInflater extends Lambda<ConstraintDetailBinding> implements Function2<LayoutInflater, ViewGroup, ConstraintDetailBinding> {
    /**
     * Created once in the static initializer and shared by every row, since it holds no state.
     */
    public static final ContactInfoInflater instance;

    public ContactInfoInflater() {
        super(2);
    }

    static {
        ContactInfoInflater contactInfoInflater;
        contactInfoInflater = new ContactInfoInflater();
        instance = contactInfoInflater;
    }

    public final ConstraintDetailBinding invoke(LayoutInflater inflater, ViewGroup root) {
        // Inflated with attachToRoot false; the parent only supplies layout parameters and the
        // adapter adds the view afterwards.
        Object objInflate = ViewInflateUtils.inflate(inflater, "inflater", root, "root", R.layout.item_booking_confirm_contact_info, root, false);
        // Holds the id currently being looked up and must be reassigned before each lookup. For
        // example, if cardBackground and cardBorder are found but email is absent, i was last set
        // to R.id.email, so the exception cites that resource.
        int i = R.id.cardBackground;
        View viewFindChildViewById = ViewBindings.findChildViewById((View) objInflate, R.id.cardBackground);
        if (viewFindChildViewById != null) {
            i = R.id.cardBorder;
            View viewFindChildViewById2 = ViewBindings.findChildViewById((View) objInflate, R.id.cardBorder);
            if (viewFindChildViewById2 != null) {
                i = R.id.email;
                TextView textView = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.email);
                if (textView != null) {
                    i = R.id.emailTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.emailTitle);
                    if (textView2 != null) {
                        i = R.id.fullName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.fullName);
                        if (textView3 != null) {
                            i = R.id.fullNameTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.fullNameTitle);
                            if (textView4 != null) {
                                i = R.id.marginEnd;
                                // Both margin guidelines are required views as well. A layout
                                // lacking either one fails here even though ContactInfoBinder does
                                // not read them.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById((View) objInflate, R.id.marginEnd);
                                if (guideline != null) {
                                    i = R.id.marginStart;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById((View) objInflate, R.id.marginStart);
                                    if (guideline2 != null) {
                                        i = R.id.phone;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.phone);
                                        if (textView5 != null) {
                                            i = R.id.phoneTitle;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.phoneTitle);
                                            if (textView6 != null) {
                                                i = com.stripe.android.R.id.title;
                                                // The title id comes from another package's R class
                                                // rather than the app's own. The lookup still
                                                // matches because library resource ids are merged
                                                // into the app's single resource table.
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById((View) objInflate, com.stripe.android.R.id.title);
                                                if (textView7 != null) {
                                                    // Arguments are positional and must follow the
                                                    // binding constructor's order: root, the two card
                                                    // views, then each text and guideline in the order
                                                    // found.
                                                    return new ConstraintDetailBinding((ConstraintLayout) objInflate, viewFindChildViewById, viewFindChildViewById2, textView, textView2, textView3, textView4, guideline, guideline2, textView5, textView6, textView7);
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
        Resources resources = ((View) objInflate).getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }
}
