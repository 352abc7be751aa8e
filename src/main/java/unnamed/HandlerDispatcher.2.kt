package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

/**
 * Null if the main looper or HandlerContext cannot be created, so callers must handle a missing
 * Main.
 */
private val Main: HandlerDispatcher? = runCatching {
    HandlerContext(asHandler(Looper.getMainLooper(), true))
}.getOrNull()

@VisibleForTesting
internal fun asHandler(looper: Looper, async: Boolean): Handler = if (async &&
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
) {

    // From API 28, Handler.createAsync is reached by reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    } else {

        // Before API 28, tries the three-argument constructor with async true. If that constructor
        // is missing, falls back to an ordinary synchronous Handler.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {

            Handler(looper)
        }
    }
} else Handler(looper)
