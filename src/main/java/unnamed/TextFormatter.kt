package unnamed

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brinofen.base.application.BaseApplication

/** Turns the server's HTML text into styled text; null gives an empty text. */
object TextFormatter {
    fun format(text: String?): CharSequence = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** The same, drawn in the given colour. */
    fun format(text: String, @ColorRes color: Int): CharSequence =
        SpannableString(format(text)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.appContext, color)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
}
