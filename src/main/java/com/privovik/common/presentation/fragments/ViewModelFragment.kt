package com.privovik.common.presentation.fragments

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.mvi.MviViewModel

/**
 * A screen that tells its view model when it starts and resumes.
 */
abstract class ViewModelFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    abstract fun getViewModel(): MviViewModel<*, *, *>

    override fun onStart() {
        super.onStart()
        getViewModel().onStart()
    }

    override fun onResume() {
        super.onResume()
        getViewModel().onResume()
    }
}
