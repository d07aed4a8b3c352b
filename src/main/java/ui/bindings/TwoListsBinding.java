/*
 * View binding over two SquireRecyclerView lists. getRoot returns primaryList, so the first list
 * itself serves as the binding's root view.
 */
package ui.bindings;

import android.view.View;

import com.privovik.squireui.list.SquireRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TwoListsBinding implements ViewBinding {
    public final SquireRecyclerView primaryList;

    /**
     * This field is only held as a reference and is never what getRoot returns.
     */
    public final SquireRecyclerView secondaryList;

    public TwoListsBinding(SquireRecyclerView primaryList, SquireRecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public View getRoot() {
        return primaryList;
    }
}
