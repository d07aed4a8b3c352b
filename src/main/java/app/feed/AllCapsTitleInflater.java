/*
 * Creates the view binding for an all-caps title row. It inflates the title layout under the
 * parent and wraps the root in ItemAllCapsTitleBinding; that root must be a TextView.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import databinding.ItemAllCapsTitleBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleInflater extends Lambda implements Function2 {
    public static final AllCapsTitleInflater INSTANCE = new AllCapsTitleInflater();

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both arguments are null-checked first, so a null fails before inflation starts.
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false keeps the view unattached; root only supplies layout parameters, and the
        // RecyclerView attaches the view itself.
        View inflate = inflater.inflate(R.layout.item_all_caps_title, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast throws ClassCastException if the layout's root is not a TextView.
        return new ItemAllCapsTitleBinding((TextView) inflate);
    }

    public AllCapsTitleInflater() {
        super(2);
    }
}
