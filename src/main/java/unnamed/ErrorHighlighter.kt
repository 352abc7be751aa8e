package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

/** Marks a field the user has to fill: its background turns red and it takes the focus. */
object ErrorHighlighter {
    fun highlight(view: TextView) {
        view.backgroundTintList = ColorStateList.valueOf(Color.RED)
        view.requestFocus()
    }
}
