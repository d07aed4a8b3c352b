/*
 * A version whose three components, each in 0..255, are packed into one Int code that drives
 * ordering, equality and hashing.
 */
package core

/**
 * A [major].[minor].[patch] version
 */
class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    /**
     * Packed code of the version, one byte per component
     */
    val code: Int

    init {
        // Rejects components outside one byte with IllegalArgumentException, so no component can
        // spill into its neighbour in code.
        require(
            major in 0..0xFF &&
            minor in 0..0xFF &&
            patch in 0..0xFF) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // For 1.6.21 the code is 65536 + 1536 + 21 = 67093.
        code = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Creates a [major].[minor].0 version
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    override fun compareTo(other: Version): Int {
        // Codes stay below 2^24, so the subtraction cannot overflow. For example, 1.6.21 against
        // 1.7.0 gives 67093 - 67328 = -235.
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = (other as? Version) ?: return false
        return code == otherVersion.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {

        /**
         * The current [Version]
         */
        @JvmField
        val CURRENT: Version = Version(1, 6, 21)
    }
}
