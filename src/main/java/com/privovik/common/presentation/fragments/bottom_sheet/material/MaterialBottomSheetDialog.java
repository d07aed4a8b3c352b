/*
 * Hosts content inside a bottom sheet. Each setContentView builds a coordinator container once,
 * puts the caller's view in its sheet frame and attaches the behavior from createBehavior. Dialog
 * and behavior are linked both ways. bottomSheetCallback cancels the dialog when the sheet reports
 * hidden. With dismissWithAnimation, cancel first animates the sheet to hidden, and that hidden
 * report then calls cancel again, which now closes the dialog. The cancelable flag is copied into
 * the behavior's hideable setting.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.material;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowCompat;

import com.privovik.SquireDapper.R;

/**
 * Fork of material's BottomSheetDialog: the sheet's behavior comes from [createBehavior], so a
 * subclass can hand in its own [MaterialBottomSheetBehavior].
 */
public class MaterialBottomSheetDialog extends AppCompatDialog {

    /**
     * Built lazily by ensureContainerAndBehavior together with the three views below. All four
     * stay null until setContentView, getBehavior or cancel first runs.
     */
    protected MaterialBottomSheetBehavior<FrameLayout> behavior;
    protected FrameLayout container;
    protected CoordinatorLayout coordinator;
    protected FrameLayout bottomSheet;

    /**
     * When true, cancel hides the sheet with the behavior's animation before closing instead of
     * closing at once.
     */
    public boolean dismissWithAnimation;
    /**
     * Read only in onCreate, so it must be set before the dialog is first created or shown.
     */
    public boolean edgeToEdgeEnabled;
    public boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    protected final MaterialBottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new MaterialBottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // A hidden state, whether from a swipe or from cancel's animated hide, ends
                    // here. The state is already hidden by then, so cancel closes the dialog
                    // rather than hiding again.
                    if (newState == MaterialBottomSheetBehavior.STATE_HIDDEN) {
                        cancel();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public MaterialBottomSheetDialog(@NonNull Context context) {
        super(context, com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog);
        // The title bar is removed before any content is set, so the window holds only the sheet
        // container.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A full-window size lets the coordinator span the screen so the sheet can sit at its
            // bottom. System-window fitting is turned off when edgeToEdgeEnabled is set.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdgeEnabled);
        }
    }

    /**
     * All three setContentView variants pass the content through wrapInBottomSheet, so the window
     * receives the container rather than the caller's view.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change is applied. If the behavior is not built yet,
        // ensureContainerAndBehavior reads this field when it builds it.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling touch-outside cancel also makes the dialog cancelable. Only the field changes
        // here; the behavior's hideable flag is left as it was.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A sheet left hidden, for example after an animated cancel, is brought back to collapsed
        // when the dialog starts again.
        if (behavior != null && behavior.getState() == MaterialBottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(MaterialBottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void cancel() {
        // getBehavior builds the container if needed, so this also works before any content is
        // set.
        MaterialBottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (!dismissWithAnimation || behavior.getState() == MaterialBottomSheetBehavior.STATE_HIDDEN) {
            super.cancel();
        } else {
            behavior.setState(MaterialBottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public MaterialBottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior == null) {
            ensureContainerAndBehavior();
        }
        return behavior;
    }

    /**
     * Subclass hook, called once per dialog, before the behavior is attached to the sheet and
     * given the callback.
     */
    public MaterialBottomSheetBehavior<FrameLayout> createBehavior(FrameLayout bottomSheet) {
        return new MaterialBottomSheetBehavior<>();
    }

    public FrameLayout ensureContainerAndBehavior() {
        if (container == null) {
            // Runs only once, guarded by container. The cast below requires the sheet to be a
            // direct child of a CoordinatorLayout.
            container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            coordinator = container.findViewById(R.id.coordinator);
            bottomSheet = container.findViewById(R.id.design_bottom_sheet);
            behavior = createBehavior(bottomSheet);
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).setBehavior(behavior);
            behavior.addBottomSheetCallback(bottomSheetCallback);
            behavior.setHideable(cancelable);
        }
        return container;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        if (layoutResId != 0 && view == null) {
            // A layout id is used only when no view is given. Inflating against coordinator gives
            // the view layout params without attaching it.
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        // Clearing first makes a repeat setContentView replace the sheet content instead of
        // stacking it.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // A tap outside cancels only while cancelable, isShowing and canceledOnTouchOutside all
        // hold.
        container.findViewById(R.id.touch_outside).setOnClickListener(v -> {
            if (cancelable && isShowing() && canceledOnTouchOutside) {
                cancel();
            }
        });
        return container;
    }
}
