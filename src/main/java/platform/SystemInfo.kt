/*
 * Snapshot of battery and power state. Every field has a default, and batteryLevel uses -1 to mean
 * no reading.
 */
package platform

data class SystemInfo(
  val batteryFullOrCharging: Boolean = false,
  val batteryLevel: Int = -1,
  val powerSaveMode: Boolean = false,
  val onExternalPowerSource: Boolean = false
) {

  /**
   * Each set bit in mask swaps its argument for the default: 1 batteryFullOrCharging, 2
   * batteryLevel, 4 powerSaveMode, 8 onExternalPowerSource; mask 6 yields level -1 and
   * powerSaveMode false; marker is ignored.
   */
  constructor(batteryFullOrCharging: Boolean, batteryLevel: Int, powerSaveMode: Boolean, onExternalPowerSource: Boolean, mask: Int, marker: Any?) : this(
    if (mask and 1 != 0) false else batteryFullOrCharging,
    if (mask and 2 != 0) -1 else batteryLevel,
    if (mask and 4 != 0) false else powerSaveMode,
    if (mask and 8 != 0) false else onExternalPowerSource
  )

  /**
   * Battery status constants.
   */
  enum class BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL;

    companion object
  }
}
