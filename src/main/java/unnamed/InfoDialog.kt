/*
 * Shows an alert dialog from the dialog_general_info layout with a title, an HTML body whose links
 * are clickable, and one okay button. The dialog is tinted green with a success icon, or red with
 * an error icon. The primary constructor only inflates the view and creates the
 * AlertDialog.Builder that BaseDialog reads through getBuilder. The secondary constructor fills
 * the views and wires the button. Pressing okay runs its action first and then dismisses the
 * dialog property inherited from BaseDialog.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brinofen.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.base.view.customviews.GivvyButton
import com.brinofen.base.view.customviews.GivvyTextView

class InfoDialog(context: Context?) : BaseDialog() {
    /**
     * The default okay action does nothing, so the button only dismisses the dialog.
     */
    private object DefaultOkayAction : (InfoDialog) -> Unit {
        override operator fun invoke(dialog: InfoDialog) {}
    }

    /**
     * Although lazy, the view is read by the builder field during construction, so inflation
     * happens when the object is created; it has no parent because AlertDialog attaches it.
     */
    val dialogView : View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_general_info, null)
    }

    private val builder = AlertDialog.Builder(context).setView(dialogView)

    private var useAlternateStyle = false

    override fun getBuilder() = builder
    override fun isUseAlternateStyle() = useAlternateStyle

    val cardLayout : ConstraintLayout by lazy {
        dialogView.findViewById(R.id.card_layout)
    }
    val iconView : ImageView by lazy {
        dialogView.findViewById(R.id.icon_view)
    }
    private val titleView : GivvyTextView by lazy {
        dialogView.findViewById(R.id.title_view)
    }
    private val bodyView : GivvyTextView by lazy {
        dialogView.findViewById(R.id.body_view)
    }
    val okayButton : GivvyButton by lazy {
        dialogView.findViewById(R.id.button_okay)
    }

    fun setOkayClickListener(action: () -> Unit) = setClickListener(okayButton, action)

    private fun setClickListener(view: View, action: (() -> Unit)?) {
        view.setOnClickListener {
            action?.invoke()
            // This runs after the action; the null-safe call skips dismissal if BaseDialog has not
            // created the dialog.
            dialog?.dismiss()
        }
    }

    constructor(
        context: Context?,
        title: String,
        body: String,
        positiveAction: Boolean,
        okayButtonTitle: String,
        okayAction: (InfoDialog) -> Unit = DefaultOkayAction
    ) : this(context) {
        titleView.text = Html.fromHtml(title)
        bodyView.text = Html.fromHtml(body)
        bodyView.movementMethod = LinkMovementMethod.getInstance()
        okayButton.text = okayButtonTitle
        // The action receives this dialog so the caller can reach its views.
        setOkayClickListener { okayAction(this) }
        if (positiveAction) {
            // With a null context no tint or icon is set, and the layout defaults remain.
            context?.resources?.let {
                cardLayout.background.setTint(it.getColor(R.color.greenAlert))
                okayButton.background.setTint(it.getColor(R.color.darkGreen))
                iconView.setImageResource(R.drawable.ic_success)
            }
        } else {
            context?.resources?.let {
                cardLayout.background.setTint(it.getColor(R.color.red))
                okayButton.background.setTint(it.getColor(R.color.redAlert))
                iconView.setImageResource(R.drawable.ic_error)
            }
        }
    }
}
