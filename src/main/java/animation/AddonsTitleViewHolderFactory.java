/*
 * Inflates the add-on title row layout and wraps its root, which must be a TextView, in a
 * TextViewHolder. It takes an inflater and the parent ViewGroup, for example an inflater from
 * AddonsTitleParentFactory, and builds a new holder on each call.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewholders.TextViewHolder;

public final class AddonsTitleViewHolderFactory extends Lambda<TextViewHolder> implements Function2<LayoutInflater, ViewGroup, TextViewHolder> {
    public static final AddonsTitleViewHolderFactory INSTANCE = new AddonsTitleViewHolderFactory();

    public AddonsTitleViewHolderFactory() {
        super(2);
    }

    public final TextViewHolder invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false attaches nothing now: root only supplies layout parameters, and the caller
        // decides when the row is added to a parent.
        View view = inflater.inflate(R.layout.item_booking_choose_service_addons_title, root, false);
        View view2 = view;
        Objects.requireNonNull(view2, "rootView");
        // The cast throws ClassCastException if the layout's root view is not a TextView.
        return new TextViewHolder((TextView) view2, 2);
    }
}
