package unnamed

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens this address in a Chrome Custom Tab; with no context nothing opens. */
fun String.openCustomTab(context: Context?) {
    context ?: return
    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(this))
}
