/*
 * Keeps the alert fragment's view in the frontmost place: either the activity's alerts container
 * or the most recently resumed bottom sheet. init reuses or creates the fragment, registers
 * recursive lifecycle callbacks, then adds the fragment if it is not already added. The callbacks
 * remember that view and a stack of resumed sheets, and move the view through attachView as these
 * change.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.privovik.alerts.AlertShowerFragment
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.removeFromParent
import com.privovik.entities.R
import com.privovik.squire.android.main.MainActivity

class AlertsHost(
    private val mainActivity: MainActivity,
    private val alertsContainer: ViewGroup
) {

    fun init() {
        val fragmentManager = mainActivity.supportFragmentManager
        // After recreation the fragment manager may already hold this fragment, so it is reused
        // rather than added a second time.
        val alertShowerFragment = fragmentManager.findFragmentById(alertsContainer.id) as? AlertShowerFragment
            ?: AlertShowerFragment()
        // Registered before the add so that onFragmentViewCreated sees this fragment's view; true
        // also covers fragments in child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(AlertFragmentCallbacks(alertShowerFragment, alertsContainer), true)
        if (!alertShowerFragment.isAdded) {
            fragmentManager.beginTransaction().add(alertsContainer.id, alertShowerFragment).commitNow()
        }
    }

    class AlertFragmentCallbacks(
        private val alertShowerFragment: AlertShowerFragment,
        private val alertsContainer: ViewGroup
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        private var currentView: View? = null
        /**
         * Resumed bottom sheets in resume order; the last one hosts the alerts.
         */
        private val bottomSheets = mutableListOf<BottomSheetDialogFragment<*, *, *>>()

        fun attachView() {
            // Nothing to move until the alert fragment's view exists.
            val v = currentView ?: return
            v.removeFromParent()
            val sheet = bottomSheets.lastOrNull()
            if (sheet == null) {
                alertsContainer.addView(v)
            } else {
                // Inside a bottom sheet the alerts go on top of the sheet's own container.
                (sheet.createFragmentContainer().findViewById<View>(R.id.container) as FrameLayout).apply root@{
                    // Reuses the sheet's existing alerts container, or creates a match-parent one
                    // with clipping turned off.
                    val alertsContainer = findViewById<FragmentContainerView>(com.privovik.SquireDapper.R.id.alertsDialogContainer)
                        ?: FragmentContainerView(context).apply {
                            clipChildren = false
                            this@root.addView(this, FrameLayout.LayoutParams(-1, -1))
                        }
                    // Full width, wrap-content height.
                    alertsContainer.addView(v, FrameLayout.LayoutParams(-1, -2))
                }
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            if (f is BottomSheetDialogFragment<*, *, *>) {
                // A paused sheet no longer hosts alerts, so the view moves to the previous sheet
                // or back to the activity container.
                bottomSheets.remove(f)
                attachView()
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            if (f is BottomSheetDialogFragment<*, *, *>) {
                bottomSheets.add(f)
                attachView()
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            if (f is AlertShowerFragment) {
                currentView = alertShowerFragment.view
                attachView()
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)
            if (f is AlertShowerFragment) {
                // Detaches the dead view and forgets it, so attachView does nothing until a new
                // view arrives.
                currentView?.removeFromParent()
                currentView = null
            }
        }
    }
}
