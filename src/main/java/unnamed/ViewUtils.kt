/*
 * Marks option texts as chosen or not by setting the selected state together with a text colour,
 * and focuses a field before asking for the soft keyboard.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brinofen.R

/**
 * Marks an option text as chosen or not; brings up the keyboard for a field.
 */
object ViewUtils {
    fun select(view: TextView) {
        view.isSelected = true
        // Chosen options take the app's secondary colour, and deselect resets them to white.
        view.setTextColor(ContextCompat.getColor(view.context, R.color.MainSecondaryColor))
    }

    fun deselect(view: TextView) {
        view.isSelected = false
        view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    }

    fun showKeyboard(view: View) {
        // Focus comes first, since the input method is shown for the focused view.
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
