package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import androidx.lifecycle.ViewModel
import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory
import com.privovik.common.presentation.fragments.EffektFragment

internal inline fun <reified VM : ViewModel> EffektFragment<*, *, *>.viewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(this, ViewModelFactory(scope, this), VM::class.java)
    }
