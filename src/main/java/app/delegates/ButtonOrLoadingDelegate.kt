/*
 * Shorthands for building a FragmentButtonOrLoadingDelegate on the fragment;
 * fragmentButtonOrLoading forwards to buttonOrLoadingDelegate, with its first lambda supplying the
 * loading view.
 */
package app.delegates

import android.view.View
import androidx.fragment.app.Fragment

fun Fragment.buttonOrLoadingDelegate(
    loadingViewFn: () -> View,
    buttonViewFn: () -> View,
): FragmentButtonOrLoadingDelegate = FragmentButtonOrLoadingDelegate(this, loadingViewFn, buttonViewFn)

fun Fragment.fragmentButtonOrLoading(
    container: () -> View,
    button: () -> View,
): FragmentButtonOrLoadingDelegate = buttonOrLoadingDelegate(container, button)
