/*
 * Creates one ButtonLoadingDelegate when the property is declared and returns that same instance
 * on every read. Its root-view lambda calls requireView, which throws if it is invoked while the
 * fragment has no view.
 */
package delegates

import android.view.View
import androidx.fragment.app.Fragment
import app.retryerror.ButtonLoadingDelegate
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget
import kotlin.properties.ReadOnlyProperty

object FragmentTransactions {

    fun createButtonLoadingDelegate(
        target: Fragment,
        loadingWidget: () -> SquireLoadingWithSuccessWidget,
        buttonsList: () -> View
    ): ReadOnlyProperty<Fragment, ButtonLoadingDelegate> {
        val delegate = ButtonLoadingDelegate(target, { target.requireView() }, loadingWidget, buttonsList)
        return ReadOnlyProperty { _, _ -> delegate }
    }
}
