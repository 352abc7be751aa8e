package unnamed

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A message with an icon, an okay button and, when hasNegativeButton, a second one; each button
 * closes the dialog and runs its action.
 */
class ConfirmationDialog(
    context: Context,
    message: String,
    positiveTitle: String,
    hasNegativeButton: Boolean,
    negativeTitle: String,
    cancelable: Boolean,
    positiveAction: ((ConfirmationDialog) -> Unit)? = null,
    negativeAction: ((ConfirmationDialog) -> Unit)? = null,
    icon: Drawable? = null
) : BaseDialog() {

    private val builder = AlertDialog.Builder(context)
        .setMessage(message)
        .setIcon(icon)
        .setCancelable(cancelable)
        .setPositiveButton(positiveTitle) { _, _ -> positiveAction?.invoke(this) }

    init {
        if (hasNegativeButton) {
            builder.setNegativeButton(negativeTitle) { _, _ -> negativeAction?.invoke(this) }
        }
    }

    override fun getBuilder() = builder

    override fun isUseAlternateStyle() = false
}
