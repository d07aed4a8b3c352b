/*
 * List-differ listener that keeps the sheet's allowed appearances in step with whether the
 * location list has any items. An empty list allows only the minimized appearance; a non-empty
 * list allows minimized, then expanded.
 */
package app.location.sheet;

import androidx.recyclerview.widget.AsyncListDiffer;

import bottomsheet.BottomSheetAppearance;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListChangeListener implements AsyncListDiffer.ListListener {
    public final LocationSheetController controller;

    public ListChangeListener(LocationSheetController locationSheetController) {
        this.controller = locationSheetController;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        List appearances;
        LocationSheetController locationSheetController = this.controller;
        Intrinsics.checkNotNullParameter(locationSheetController, "this$0");
        // The previous list is only null-checked; the decision depends only on the current list.
        Intrinsics.checkNotNullParameter(previousList, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        // An empty list only allows the minimized sheet; otherwise it can also expand.
        if (currentList.isEmpty()) {
            appearances = CollectionsKt.listOf(locationSheetController.minimizedAppearance);
        } else {
            appearances = CollectionsKt.listOf(new BottomSheetAppearance[]{locationSheetController.minimizedAppearance, locationSheetController.expandedAppearance});
        }
        // Comparing first avoids resetting the sheet on every list update. When the set changes,
        // the sheet snaps to its first entry, which is the minimized appearance in both branches.
        // Example: going from 0 to 3 items allows expanding and puts the sheet back to minimized.
        if (!Intrinsics.areEqual(appearances, locationSheetController.behavior.getAppearances())) {
            locationSheetController.behavior.setAppearances(appearances);
            locationSheetController.behavior.setAppearance((BottomSheetAppearance) CollectionsKt.first(appearances));
        }
    }
}
