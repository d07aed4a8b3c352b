/*
 * Fragment helpers: a view model created on first use, and property aliases for the two image
 * views of a binding.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import androidx.lifecycle.ViewModel
import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory
import android.widget.ImageView
import ui.bindings2.TwoImageBinding
import com.privovik.common.presentation.fragments.EffektFragment

/**
 * Reified VM gives the class at the call site. NONE means no locking, so the first access must
 * come from one thread, once the fragment's scope exists.
 */
internal inline fun <reified VM : ViewModel> EffektFragment<*, *, *>.viewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(this, ViewModelFactory(scope, this), VM::class.java)
    }

internal val TwoImageBinding.firstImageView: ImageView
    get() = firstImage

internal val TwoImageBinding.secondImageView: ImageView
    get() = secondImage
