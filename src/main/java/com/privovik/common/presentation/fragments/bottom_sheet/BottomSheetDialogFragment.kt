package com.privovik.common.presentation.fragments.bottom_sheet

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Bottom sheet screen shown over everything else, alerts included; [onHidden], when set, takes
 * the place of closing the screen once the sheet is hidden.
 */
abstract class BottomSheetDialogFragment<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes layoutId: Int
) : BottomSheetFragment<State, Msg, Deps>(layoutId) {

    var onHidden: (() -> Unit)? = null

    fun createFragmentContainer(): View = requireView()

    override fun onHidden() {
        val callback = onHidden
        if (callback != null) callback() else super.onHidden()
    }
}
