package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brinofen.R

/**
 * Marks an option text as chosen or not.
 */
object ViewUtils {
    fun select(view: TextView) {
        view.isSelected = true
        view.setTextColor(ContextCompat.getColor(view.context, R.color.MainSecondaryColor))
    }

    fun deselect(view: TextView) {
        view.isSelected = false
        view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    }
}
