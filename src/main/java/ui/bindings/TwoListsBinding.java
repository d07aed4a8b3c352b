package ui.bindings;

import android.view.View;

import com.privovik.squireui.list.SquireRecyclerView;

import u4.a_2;

public final class TwoListsBinding implements a_2 {
    public final SquireRecyclerView primaryList;

    public final SquireRecyclerView secondaryList;

    public TwoListsBinding(SquireRecyclerView primaryList, SquireRecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * The primary list is the root view. The secondary list is reachable only through its field.
     */
    @Override
    public View getRoot() {
        return primaryList;
    }
}
