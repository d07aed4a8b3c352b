package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a bottom-sheet host layout: its root and the scrim drawn behind the sheet.
 */
public final class BottomSheetHostBinding implements ViewBinding {
    public final View rootView;
    public final View bottomSheetScrim;

    public BottomSheetHostBinding(View rootView, View bottomSheetScrim) {
        this.rootView = rootView;
        this.bottomSheetScrim = bottomSheetScrim;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
