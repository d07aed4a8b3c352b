/*
 * Builds the state for a location-choosing bottom sheet and wires its listeners. It creates a
 * minimized fixed-height appearance, sized from a dimension resource, and an expanded wrap-content
 * appearance, plus two scrim infos. Two shared refs, staticHeight and latestPercent, are handed to
 * InsetsListener, LayoutChangeListener and SheetStateCallback; SheetStateListener gets its own
 * scrimPercent instead. The insets and layout listeners are attached here, while sheetCallback,
 * stateCallback and listUpdateCallback are only stored in fields. reportSheetOffset is the
 * measurement shared by AppearanceChangeAction and TransitionAction.
 */
package app.location.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.ui.insets.EdgeToEdge;

import bottomsheet.StaticBottomSheetAppearance;
import bottomsheet.WrapContentHeightBottomSheetAppearance;

import com.privovik.SquireDapper.R;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.squireui.buttons.PrimaryButton;

import app.ui.list.ListItem;

import scrim.ScrimInfo;

import ui.bottomsheet.CornerShape;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import ui.bindings2.ChooseLocationBinding;

public final class LocationSheetController {
    public final ChooseLocationBinding binding;
    public final SquireBottomSheetBehavior<FrameLayout> behavior;
    public boolean expanded;
    public final WrapContentHeightBottomSheetAppearance expandedAppearance;
    public final AsyncListDiffer.ListListener<ListItem> listUpdateCallback;
    public final StaticBottomSheetAppearance minimizedAppearance;
    public final ScrimInfo palette;
    /**
     * Updates the static height and slide percent as the sheet changes appearance.
     */
    public final SquireBottomSheetBehavior.AppearanceListener sheetCallback;
    /**
     * Drives the scrim percent from the sheet's appearance.
     */
    public final SquireBottomSheetBehavior.AppearanceListener stateCallback;

    public LocationSheetController(ChooseLocationBinding chooseLocationBinding, SquireBottomSheetBehavior<FrameLayout> squireBottomSheetBehavior) {
        Intrinsics.checkNotNullParameter(chooseLocationBinding, "binding");
        Intrinsics.checkNotNullParameter(squireBottomSheetBehavior, "behavior");
        this.binding = chooseLocationBinding;
        this.behavior = squireBottomSheetBehavior;
        this.expandedAppearance = new WrapContentHeightBottomSheetAppearance();
        Resources resources = chooseLocationBinding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "binding.root.resources");
        // The dimension resource is read in pixels, so heightInPx below is already a pixel value.
        this.minimizedAppearance = new StaticBottomSheetAppearance(resources.getDimensionPixelSize(R.dimen.booking_about_location_modal_minimized_height), true, new CornerShape.AlwaysRounded());
        ScrimInfo.Companion factory = ScrimInfo.Companion;
        // palette is built with create(false) and scrim from the root view's context;
        // SheetStateListener receives both to compute the scrim.
        this.palette = factory.create(false);
        Context context = chooseLocationBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        ScrimInfo scrim = factory.fromContext(context);
        int minimizedHeight = this.minimizedAppearance.heightInPx;
        // Shared with the listeners below: minimized height plus bottom inset, and the latest slide percent.
        IntRef staticHeight = new IntRef();
        // The ref starts at the bare minimized height, so updates that run before the first insets
        // pass use it without an inset. latestPercent stays null until the first appearance
        // callback sets it.
        staticHeight.element = minimizedHeight;
        ObjectRef<Float> latestPercent = new ObjectRef<>();
        PrimaryButton primaryButton = chooseLocationBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(primaryButton, "binding.actionChooseLocation");
        // Insets are applied through the action button, so its bottom inset is the one
        // InsetsListener adds to the minimized height.
        EdgeToEdge.applyPaddingInsets(primaryButton, new InsetsListener(staticHeight, minimizedHeight, latestPercent, chooseLocationBinding));
        chooseLocationBinding.getRoot().addOnLayoutChangeListener(new LayoutChangeListener(latestPercent, chooseLocationBinding, staticHeight));
        this.sheetCallback = new SheetStateCallback(latestPercent, chooseLocationBinding, staticHeight);
        ObjectRef<Float> scrimPercent = new ObjectRef<>();
        this.stateCallback = new SheetStateListener(scrimPercent, squireBottomSheetBehavior, this.palette, scrim);
        this.listUpdateCallback = new ListChangeListener(this);
    }

    /**
     * Writes the root view's window position into locationInWindow and reports the root view
     * height minus the sheet's top y. Example: a 2000 px window with the sheet top at y 1400
     * reports 600, the height covered from the sheet's top down.
     */
    public static final void reportSheetOffset(LocationSheetController locationSheetController, int[] locationInWindow, Function1 reportOffsetCallback) {
        View rootView = locationSheetController.binding.getRoot().getRootView();
        locationSheetController.binding.getRoot().getLocationInWindow(locationInWindow);
        reportOffsetCallback.invoke(Integer.valueOf(rootView.getHeight() - locationInWindow[1]));
    }
}
