/*
 * Gets a view model of the given class for this fragment through AppFeatureUtils, using the given
 * factory.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.alerts.AppFeatureUtils
import app.mvi.ViewModelFactory

fun <T : ViewModel> Fragment.obtainViewModel(viewModelFactory: ViewModelFactory, cls: Class<T>): T =
    AppFeatureUtils.obtainViewModel(this, viewModelFactory, cls)
