package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory

/**
 * The fragment's view model of [modelClass], made through [viewModelFactory] on first use.
 */
fun <T : ViewModel> Fragment.obtainViewModel(viewModelFactory: ViewModelFactory, modelClass: Class<T>): T =
    AppFeatureUtils.obtainViewModel(this, viewModelFactory, modelClass)
