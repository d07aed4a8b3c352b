/*
 * Creates the add-code row's view binding. It inflates the add-code layout under the parent
 * without attaching it, then looks up the one required label by id. The root and the label are
 * wrapped together in a LabeledRowBinding. A single stateless instance serves every call.
 */
package app.booking.confirm;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.LabeledRowBinding;

public final class AddCodeInflater extends Lambda<LabeledRowBinding> implements Function2<LayoutInflater, ViewGroup, LabeledRowBinding> {
    public static final AddCodeInflater instance;

    public AddCodeInflater() {
        super(2);
    }

    static {
        AddCodeInflater addCodeInflater;
        addCodeInflater = new AddCodeInflater();
        instance = addCodeInflater;
    }

    public final LabeledRowBinding invoke(LayoutInflater inflater, ViewGroup root) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // list adds the view itself.
        Object objInflate = ViewInflateUtils.inflate(inflater, "inflater", root, "root", R.layout.item_booking_confirm_summary_add_code, root, false);
        TextView textView = (TextView) ViewBindings.findChildViewById((View) objInflate, R.id.addCode);
        if (textView != null) {
            return new LabeledRowBinding((LinearLayout) objInflate, textView);
        }
        Resources resources = ((View) objInflate).getResources();
        // A missing label fails fast with the resource name of the absent id, rather than
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.addCode)));
    }
}
