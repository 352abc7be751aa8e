package unnamed

import android.text.Html

/** Turns the server's HTML text into styled text; null gives an empty text. */
object TextFormatter {
    fun format(text: String?): CharSequence = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
}
