/*
 * Lets an EffektFragment build a view model lazily, on first read, through a factory over its
 * scope.
 */
package com.privovik.common.presentation.fragments

import androidx.lifecycle.ViewModel
import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory

inline fun <reified VM : ViewModel> EffektFragment<*, *, *>.lazyViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        AppFeatureUtils.obtainViewModel(this, ViewModelFactory(scope, this), VM::class.java)
    }
