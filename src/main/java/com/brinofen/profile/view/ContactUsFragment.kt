/*
 * Collects a question, plus an e-mail when the stored user has none, and sends them as feedback
 * through the profile view model. The send button checks that both fields are filled and focuses
 * the first empty one. changeEmailIfNeeded then either sends at once or first saves the typed
 * e-mail, and UserUpdateObserver stores the updated user and calls sendFeedback. sendFeedback
 * builds the message from the question and the stored user's name, e-mail and id, and leaves the
 * screen when the request succeeds.
 */
package com.brinofen.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.base.view.customviews.GivvyButton
import com.brinofen.base.view.customviews.GivvyEditText
import com.brinofen.databinding.FragmentContactUsBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import unnamed.ApiError
import unnamed.EmptyResponse
import unnamed.hideKeyboard
import unnamed.SessionManager
import unnamed.ViewUtils

class ContactUsFragment : BaseViewModelFragment<ProfileViewModel, FragmentContactUsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // A missing user also counts as having no e-mail. Otherwise the field is filled with the
        // stored e-mail and hidden, so the send button's empty check on it passes without any
        // typing.
        if (SessionManager.user?.email.isNullOrEmpty()) {
            requireView().findViewById<GivvyEditText>(R.id.emailEditText).visibility = View.VISIBLE
        } else {
            requireView().findViewById<GivvyEditText>(R.id.emailEditText).setText(SessionManager.user?.email)
            requireView().findViewById<GivvyEditText>(R.id.emailEditText).visibility = View.GONE
        }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentContactUsBinding {
        return FragmentContactUsBinding.inflate(inflater, container, false)
    }

    private fun setListeners() {
        requireView().findViewById<GivvyButton>(R.id.sendButton).setOnClickListener {
            // The e-mail field is checked before the question, so with both empty the e-mail field
            // gets the keyboard. Nothing is sent until both fields hold text.
            if (requireView().findViewById<GivvyEditText>(R.id.emailEditText).text.isNullOrEmpty()) {
                ViewUtils.showKeyboard(requireView().findViewById<GivvyEditText>(R.id.emailEditText))
            } else if (requireView().findViewById<GivvyEditText>(R.id.yourQuestionEditText).text.isNullOrEmpty()) {
                ViewUtils.showKeyboard(requireView().findViewById<GivvyEditText>(R.id.yourQuestionEditText))
            } else {
                changeEmailIfNeeded()
            }
        }
    }

    // A user without an e-mail first saves the typed one to the profile, then the feedback is sent.
    private fun changeEmailIfNeeded() {
        if (SessionManager.user?.email.isNullOrEmpty()) {
            // If no user is stored at all, neither the profile update nor the feedback is sent.
            SessionManager.user?.let {
                val phone = it.telephone.orEmpty()
                val name = it.userName
                val address = it.address
                // The e-mail is read when the button is pressed, so the saved value is whatever is
                // in the field at that moment.
                val email = requireView().findViewById<GivvyEditText>(R.id.emailEditText).text.toString()
                // Name, address and telephone stay as stored; only the typed e-mail is new.
                viewModel!!.changeUserFields(name.orEmpty(), address.orEmpty(), phone, email)
                    .observe(this, newObserver(UserUpdateObserver(it, this)))
            }
        } else {
            sendFeedback()
        }
    }

    /**
     * Internal so that UserUpdateObserver can call it once the new e-mail is saved. By then
     * SessionManager holds the updated user, so the message carries the new e-mail.
     */
    internal fun sendFeedback() {
        val feedback = StringBuilder()
        // A null user name, e-mail or id is appended as the text "null".
        feedback.append("Play and Earn feedback: \n ")
            .append(requireView().findViewById<GivvyEditText>(R.id.yourQuestionEditText).text)
            .append("\n\n Име: ").append(SessionManager.user?.userName)
            .append("\n Имейл: ").append(SessionManager.user?.email)
            .append("\n id: ").append(SessionManager.user?.userId)

        // Success hides the keyboard and leaves the screen; on error the screen stays open with the
        // question kept, so it can be sent again.
        viewModel!!.sendFeedback(feedback.toString())
            .observe(this, newObserver({ _: EmptyResponse ->
                requireView().findViewById<GivvyEditText>(R.id.yourQuestionEditText).hideKeyboard()
                lifecycleActivity?.onBackPressed()
            }, onError = { _: ApiError ->
                ViewUtils.showKeyboard(requireView().findViewById<GivvyEditText>(R.id.yourQuestionEditText))
            }))
    }
}
