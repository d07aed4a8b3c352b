/*
 * Fragment version of ViewBindingProperty. It passes the binder function to the base class and
 * supplies the fragment's view lifecycle owner rather than the fragment itself. This ties the
 * binding's lifetime to the fragment's view.
 */
package com.privovik.common.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingProperty<F extends Fragment, T extends androidx.viewbinding.ViewBinding>
        extends ViewBindingProperty<F, T> {

    public FragmentViewBindingProperty(
            Function1<? super F, ? extends T> viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override // com.privovik.common.utils.ViewBindingProperty
    public LifecycleOwner getLifecycleOwner(F thisRef) {
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, for example before onCreateView or after onDestroyView.
        LifecycleOwner viewLifecycleOwner =
                thisRef.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner,
                "thisRef.viewLifecycleOwner");
        return viewLifecycleOwner;
    }

}
