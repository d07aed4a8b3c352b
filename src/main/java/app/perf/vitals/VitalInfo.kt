/*
 * Summary statistics of a set of samples: count, minimum, maximum and mean.
 */
package app.perf.vitals

data class VitalInfo(
	@JvmField
	val sampleCount: Int,
	@JvmField
	val minValue: Double,
	@JvmField
	val maxValue: Double,
	@JvmField
	val meanValue: Double
) {
	companion object {
		/**
		 * Min starts at Double.MAX_VALUE and max at its negative, so any real sample is below the
		 * first and above the second.
		 */
		@JvmField
		val EMPTY = VitalInfo(0, Double.MAX_VALUE, -Double.MAX_VALUE, 0.0)
	}
}
