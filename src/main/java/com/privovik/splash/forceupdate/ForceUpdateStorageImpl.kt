/*
 * Keeps force-update state in SharedPreferences behind the Lifecycle interface. It stores a
 * requested flag and the epoch day of the last check. stop records today, setRunning stores the
 * flag, and start clears both keys.
 */
package com.privovik.splash.forceupdate

import android.content.SharedPreferences
import app.lifecycle3.Lifecycle
import java.time.LocalDate
import javax.inject.Inject

class ForceUpdateStorageImpl @Inject constructor(
  private val prefs: SharedPreferences
) : Lifecycle {
  // True when the last update check happened before today.
  override fun isRunning(): Boolean =
      LocalDate.now().isAfter(LocalDate.ofEpochDay(prefs.getLong(PREF_LAST_CHECK_APP_UPDATE_DATE, 0L)))

  /**
   * Returns false when the flag was never stored or has been cleared by start.
   */
  override fun isEnabled(): Boolean = prefs.getBoolean(PREF_FORCE_UPDATE_REQUESTED, false)

  /**
   * Storing today's epoch day makes isRunning false until the local date changes.
   */
  override fun stop() {
    prefs.edit()
        .putLong(PREF_LAST_CHECK_APP_UPDATE_DATE, LocalDate.now().toEpochDay())
        .apply()
  }

  override fun setRunning(requested: Boolean) {
    prefs.edit()
        .putBoolean(PREF_FORCE_UPDATE_REQUESTED, requested)
        .apply()
  }

  /**
   * With both keys gone, isRunning reads the default day 0 (1970-01-01) and returns true, and
   * isEnabled returns false.
   */
  override fun start() {
    prefs.edit()
        .remove(PREF_FORCE_UPDATE_REQUESTED)
        .remove(PREF_LAST_CHECK_APP_UPDATE_DATE)
        .apply()
  }

  companion object {
    private const val PREF_FORCE_UPDATE_REQUESTED = "force_update_requested"
    private const val PREF_LAST_CHECK_APP_UPDATE_DATE = "last_check_app_update_date"
  }
}
