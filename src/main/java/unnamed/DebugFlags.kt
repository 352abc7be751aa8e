/*
 * Process-wide coroutine debug switches read once from system properties, plus a shared atomic
 * counter starting at zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

val ASSERTIONS_ENABLED = false
/**
 * Unset means off, "on" means on, "off" or "auto" mean off, and any other value throws.
 */
val DEBUG_ENABLED = System.getProperty("kotlinx.coroutines.debug")?.let {
    when (it) {
        "on", "" -> true
        "off", "auto" -> false
        else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$it'")
    }
} ?: false
val STACKTRACE_RECOVERY_ENABLED = DEBUG_ENABLED && (System.getProperty(
    "kotlinx.coroutines.stacktrace.recovery"
)?.toBoolean() ?: true)

val ID_COUNTER = AtomicLong(0)
