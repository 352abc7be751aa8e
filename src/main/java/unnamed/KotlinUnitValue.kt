package unnamed

/**
 * Single-value type whose string form is "kotlin.Unit".
 */
public object KotlinUnitValue {
    /**
     * This fixed text matches the string form of kotlin.Unit, so printed output reads the same.
     */
    override fun toString() = "kotlin.Unit"
}
