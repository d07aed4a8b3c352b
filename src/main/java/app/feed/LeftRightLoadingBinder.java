/*
 * Creates the binding for a loading row with left and right texts. It inflates the layout, looks
 * up the left text, the right text and the shimmer by id in that order, and wraps them with the
 * LinearLayout root. The first missing child ends the chain with a NullPointerException that names
 * its id.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.alerts.ViewInflateUtils;
import databinding.ComponentItemLeftRightTextsLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LeftRightLoadingBinder extends Lambda implements Function2 {
    public static final LeftRightLoadingBinder INSTANCE = new LeftRightLoadingBinder();

    @Override
    public Object invoke(Object from, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) from;
        ViewGroup root = (ViewGroup) parent;
        // false keeps the view detached; root supplies layout parameters only.
        View inflateChecked = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", root, "root", R.layout.component_item_left_right_texts_loading, root, false);
        // Id of the child currently looked up, reported if it is missing.
        int missingId = R.id.left_text_view;
        TextView leftTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateChecked, R.id.left_text_view);
        if (leftTextView != null) {
            // missingId is moved forward before each lookup, so it always names the child being
            // searched for.
            missingId = R.id.right_text_view;
            TextView rightTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateChecked, R.id.right_text_view);
            if (rightTextView != null) {
                // Example: if both texts are found but the shimmer is missing, missingId is
                // shimmer and the message names it.
                missingId = R.id.shimmer;
                SquireShimmerLayout shimmer = (SquireShimmerLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateChecked, R.id.shimmer);
                if (shimmer != null) {
                    // All three children were found; the root must be a LinearLayout or the cast
                    // fails.
                    return new ComponentItemLeftRightTextsLoadingBinding((LinearLayout) inflateChecked, leftTextView, rightTextView, shimmer);
                }
            }
        }
        // Reached only after a null lookup; the nested ifs skip the later lookups once one fails.
        String resourceName = inflateChecked.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LeftRightLoadingBinder() {
        super(2);
    }
}
