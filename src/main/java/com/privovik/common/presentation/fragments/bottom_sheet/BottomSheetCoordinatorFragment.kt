package com.privovik.common.presentation.fragments.bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

/**
 * Bottom sheet whose content is a main part over a footer part, each from its own layout.
 */
abstract class BottomSheetCoordinatorFragment<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes private val mainLayoutResId: Int,
    @LayoutRes private val contentLayoutResId: Int
) : BottomSheetFragment<State, Msg, Deps>(mainLayoutResId) {

    private var mainContentView: View? = null

    private var footerContentView: View? = null

    fun requireMainContentView(): View? = mainContentView

    fun requireFooterContentView(): View? = footerContentView

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val main = inflater.inflate(mainLayoutResId, layout, false)
        val footer = inflater.inflate(contentLayoutResId, layout, false)
        layout.addView(main)
        layout.addView(footer)
        mainContentView = main
        footerContentView = footer
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainContentView = null
        footerContentView = null
    }
}
