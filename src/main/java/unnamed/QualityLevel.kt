/*
 * Five ad priority levels; their ordinal order runs from LOW to MAX.
 */
package unnamed

// Quality levels
enum class AdPriority {
    LOW,
    LOW_MED,
    MEDIUM,
    HIGH,
    MAX
}
