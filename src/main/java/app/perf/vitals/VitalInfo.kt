package app.perf.vitals

data class VitalInfo(
	val sampleCount: Int,
	val minValue: Double,
	val maxValue: Double,
	val meanValue: Double
) {
	companion object {
		/**
		 * Min starts at MAX_VALUE and max at -MAX_VALUE, so the first sample replaces both.
		 */
		val EMPTY = VitalInfo(0, Double.MAX_VALUE, -Double.MAX_VALUE, 0.0)
	}
}
