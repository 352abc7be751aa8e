package unnamed

import android.app.AlertDialog

/**
 * A dialog put together by its subclass's builder; build() creates it, and dialog is the one
 * built last.
 */
abstract class BaseDialog {
    var dialog: AlertDialog? = null
        private set

    abstract fun getBuilder(): AlertDialog.Builder

    abstract fun isUseAlternateStyle(): Boolean

    fun build(): AlertDialog = getBuilder().create().also { dialog = it }
}
