package app.delegates

import android.view.View
import androidx.fragment.app.Fragment
import com.privovik.common.presentation.fragments.delegates.FragmentButtonOrLoadingDelegate

fun Fragment.buttonOrLoadingDelegate(
    loadingViewFn: () -> View,
    buttonViewFn: () -> View,
): FragmentButtonOrLoadingDelegate = FragmentButtonOrLoadingDelegate(this, loadingViewFn, buttonViewFn)
