/*
 * Three-part version packed into one Int, major in bits 16–23, minor in 8–15 and patch in 0–7,
 * which drives ordering, equality and hashing. Example: 1.9.22 packs to 65536 + 2304 + 22 = 67862.
 */
package unnamed

class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    val code: Int = encode(major, minor, patch)
    override fun compareTo(other: Version): Int {
        // Codes stay below 2^24, so the subtraction cannot overflow and its sign gives the order.
        return code - other.code
    }

    fun encode(major: Int, minor: Int, patch: Int): Int {
        // Each part must lie in 0..255 or construction throws, which keeps the three fields from
        // overlapping.
        require(!(major !in 0..255 || minor !in 0..255 || patch !in 0..255)) { "Version components are out of range: $major.$minor.$patch" }
        return major shl 16 or (minor shl 8) or patch
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    override fun equals(other: Any?): Boolean {
        return code == (other as? Version)?.code
    }

    override fun hashCode(): Int {
        return code
    }

    companion object {
        /**
         * Built from the Kotlin standard library version at run time.
         */
        val DEFAULT: Version = KotlinVersion.CURRENT.run { Version(major, minor, patch) }
    }
}
