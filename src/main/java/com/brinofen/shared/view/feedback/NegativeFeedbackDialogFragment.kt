/*
 * Collects free-text negative feedback, sends it with the session user's details through
 * ProfileViewModel, and then replaces itself with the sent-confirmation dialog. An empty field is
 * shaken instead of being sent. Both callbacks passed for the send result run the same steps: hide
 * the keyboard, close this dialog and open the confirmation. Either one firing moves the user on.
 */
package com.brinofen.shared.view.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.brinofen.R
import com.brinofen.profile.viewModel.ProfileViewModel
import unnamed.ObserverFactory
import unnamed.EmptyResponse
import unnamed.ViewShaker
import unnamed.hideKeyboard
import unnamed.SessionManager

class NegativeFeedbackDialogFragment : DialogFragment() {
    private lateinit var dialogRootView: View;

    /**
     * Builds the message as the typed text, a blank line, then three labelled lines with the
     * user's name, email and id. For text "Too slow" and user id 7, the message ends with " id:
     * 7". With no session user, each of the three values is appended as the text "null". The view
     * model is scoped to this fragment, and the result is observed with this fragment as the
     * lifecycle owner.
     */
    private fun sendFeedback(questionView: View, editable: Editable) {
        val model = ViewModelProviders.of(this).get(ProfileViewModel::class.java)

        val message: StringBuilder = StringBuilder()
        message.append(editable).append("\n\n")
                .append(" Име: ")
                .append(SessionManager.user?.userName)
                .append("\n")
                .append(" Имейл: ")
                .append(SessionManager.user?.email)
                .append("\n")
                .append(" id: ")
                .append(SessionManager.user?.userId)


        model.sendFeedback(message.toString()).observe(this,
                ObserverFactory.create<EmptyResponse?>({
                    // Hides the keyboard from the text field before the dialog goes away.
                    questionView.hideKeyboard()
                    dismissCurrentDialog()
                    transitToNextStep()
                },
                        null,
                        {
                            questionView.hideKeyboard()
                            dismissCurrentDialog()
                            transitToNextStep()
                        }))
    }

    /**
     * Any confirmation dialog already under its tag is removed in the same transaction before the
     * new one is shown, so only one stays registered under that tag. The transaction goes on the
     * back stack, and a failure to show is ignored.
     */
    private fun transitToNextStep() {
        val fragmentTransaction = fragmentManager?.beginTransaction()

        val prevFragment = fragmentManager?.findFragmentByTag(
                NegativeFeedbackSentDialogFragment::class.java.simpleName)

        if (prevFragment != null) {
            fragmentTransaction?.remove(prevFragment)
        }

        fragmentTransaction?.addToBackStack(null)
        val dialogFragment: DialogFragment = NegativeFeedbackSentDialogFragment.create()
        try {
            if (fragmentTransaction != null) {
                dialogFragment.show(fragmentTransaction,
                        NegativeFeedbackSentDialogFragment::class.java.simpleName)
            }
        } catch (ex: Exception) {
            // failures to show the next dialog are ignored
        }
    }

    fun dismissCurrentDialog() {
        val prevFragment = fragmentManager?.findFragmentByTag(
                NegativeFeedbackDialogFragment::class.java.simpleName)

        if (prevFragment != null) {
            val dialogFragment = prevFragment as DialogFragment
            dialogFragment.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.fragment_negative_feedback, container, false)
        val questionEditText = dialogRootView.findViewById<EditText>(R.id.questionEditText)

        dialogRootView.findViewById<Button>(R.id.submitButton).setOnClickListener {
            // Empty input never reaches sendFeedback; the field is shaken instead.
            if (questionEditText.text == null || questionEditText.text?.length == 0) {
                ViewShaker.shake(questionEditText)
            } else {
                sendFeedback(questionEditText, questionEditText.text)
            }
        }

        return dialogRootView
    }

    companion object NegativeFeedbackDialogFragmentFactory {
        fun create(): NegativeFeedbackDialogFragment {
            return NegativeFeedbackDialogFragment()
        }
    }
}
