/*
 * Creates the LeftRightTextsBinding for a two-column text row from the given inflater and parent,
 * after rejecting a null for either.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.LeftRightTextsBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextViewHolderInflater extends Lambda implements Function2 {
    public static final TextViewHolderInflater INSTANCE = new TextViewHolderInflater();

    public TextViewHolderInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false leaves the row unattached; the parent only supplies layout parameters, and the
        // RecyclerView adds the row itself.
        LeftRightTextsBinding inflate = LeftRightTextsBinding.inflate(
                inflater, root, false);
        return inflate;
    }
}
