/*
 * Binds a linear-layout row holding a title text and a value text. bind finds both under a given
 * root, casts the root to LinearLayout and builds the binding, or throws naming the first missing
 * ID.
 */
package ui.bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stripe.android.R;
import androidx.viewbinding.ViewBinding;

public final class TitleValueRowBinding implements ViewBinding {

    public final LinearLayout rootView;

    public TitleValueRowBinding(LinearLayout rootView, TextView titleTextView, TextView valueTextView) {
        this.rootView = rootView;
        this.title = titleTextView;
        this.value = valueTextView;
    }

    public static TitleValueRowBinding bind(View rootView) {

        // R here is the imported library R class, so the title ID belongs to that library. The
        // value ID below is read from the app's own R class.
        int i = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);

        if (title != null) {

            i = com.privovik.SquireDapper.R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, i);

            if (value!=null)
            {
                return new TitleValueRowBinding((LinearLayout) rootView, title, value);
            }
        }

        String missingId;
        {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public final TextView title;

    public final TextView value;

    @Override
    public View getRoot() {
        return rootView;
    }
}
