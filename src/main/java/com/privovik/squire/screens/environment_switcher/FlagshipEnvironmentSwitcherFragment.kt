/*
 * Specialises the shared environment switcher screen so that, when the base class calls onReady,
 * the app schedules a restart.
 */
package com.privovik.squire.screens.environment_switcher

import com.privovik.splash.environment_switcher.EnvironmentSwitcherFragment
import com.privovik.squire.utils.AppRestarter

class FlagshipEnvironmentSwitcherFragment : EnvironmentSwitcherFragment() {

    companion object {}

    override fun onReady() {
        // AppRestarter is resolved from the fragment's injection scope and must be bound there.
        scope.getInstance(AppRestarter::class.java).scheduleRestart()
    }
}
