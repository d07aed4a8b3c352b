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

    private var contentLayout: LinearLayout? = null

    /** The main part as it stands: an async stub until the layout it stands for has taken its place. */
    fun requireMainContentView(): View? = contentLayout?.getChildAt(0)

    fun requireFooterContentView(): View? = contentLayout?.getChildAt(1)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val main = inflater.inflate(mainLayoutResId, layout, false)
        val footer = inflater.inflate(contentLayoutResId, layout, false)
        layout.addView(main)
        layout.addView(footer)
        contentLayout = layout
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentLayout = null
    }
}
