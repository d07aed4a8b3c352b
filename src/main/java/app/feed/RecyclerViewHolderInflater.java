/*
 * Creates the view binding for a nested-list row by inflating component_item_recycler_view under
 * the given root. It then wraps the resulting view, which must itself be a SquireRecyclerView.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;

import databinding.ComponentItemRecyclerViewBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewHolderInflater extends Lambda implements Function2 {
    public static final RecyclerViewHolderInflater INSTANCE = new RecyclerViewHolderInflater();

    public RecyclerViewHolderInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false: the root only supplies layout parameters, and the RecyclerView
        // attaches the row itself later.
        View inflate = inflater.inflate(R.layout.component_item_recycler_view, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The layout's root view must be a SquireRecyclerView; any other root type makes this cast
        // throw ClassCastException.
        SquireRecyclerView squireRecyclerView = (SquireRecyclerView) inflate;
        return new ComponentItemRecyclerViewBinding(squireRecyclerView);
    }
}
