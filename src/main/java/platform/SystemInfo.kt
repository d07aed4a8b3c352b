package platform

data class SystemInfo(
  val batteryFullOrCharging: Boolean = false,
  val batteryLevel: Int = -1,
  val powerSaveMode: Boolean = false,
  val onExternalPowerSource: Boolean = false
) {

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
