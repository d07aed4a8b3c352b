package com.privovik.common.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import sy.l_2;

import ty.i_2;

/**
 * Ties a view binding's lifetime to the fragment's view, not the fragment itself.
 */
public final class FragmentViewBindingProperty<F extends Fragment, T extends u4.a_2>
        extends ViewBindingProperty {

    public FragmentViewBindingProperty(
            l_2 viewBinder) {
        super(viewBinder);
        i_2.e(viewBinder, "viewBinder");
    }

    @Override // com.privovik.common.utils.ViewBindingProperty
    public LifecycleOwner getLifecycleOwner2(Object thisRef) {
        LifecycleOwner viewLifecycleOwner =
                ((Fragment) thisRef).getViewLifecycleOwner();
        i_2.d(viewLifecycleOwner,
                "thisRef.viewLifecycleOwner");
        return viewLifecycleOwner;
    }

}
