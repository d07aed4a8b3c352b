/*
 * An open FrameLayout subclass with the usual inflation constructor; it adds no behavior, so other
 * bottom-sheet views can extend it.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BottomSheetFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
