/*
 * Reads one numeric field from the process's own stat file, returning null when it cannot be read.
 */
package app.perf.vitals

import java.io.File

internal class ProcStatReader(
	private val statFile: File = DEFAULT_STAT_FILE
) : ValueReader {
	companion object {
		val DEFAULT_STAT_FILE = File("/proc/self/stat")
	}
	override fun read(): Double? {
		if (!statFile.exists() || !statFile.canRead())  return null

		// Index 13 is the fourteenth space-separated field. Too few fields, a failed read or a
		// non-numeric value all give null.
		return runCatching { statFile.readText() }.getOrNull()
			?.split(' ')
			?.takeIf { it.size > 13 }
			?.get(13)
			?.toDoubleOrNull()
	}
}
