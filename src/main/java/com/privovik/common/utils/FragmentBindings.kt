package com.privovik.common.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding, made from its view (a bottom sheet's content) on first read and
 * dropped with the view.
 */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingProperty<Fragment, VB> { fragment -> bind((fragment as? BottomSheetFragment<*, *, *>)?.contentView ?: fragment.requireView()) }

fun ViewBinding.context(): Context = root.context
