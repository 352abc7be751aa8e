/*
 * Collects a six-digit verification code, one character per field across six fields, and sends it
 * through the view model for the current session user. Text watchers move focus forward as digits
 * are typed and back as fields are cleared. Key listeners on fields 2 to 6 make delete on an empty
 * field clear the field before it. A 30-second countdown keeps the resend button disabled; each
 * resend restarts it. The activity's soft input mode is switched to pan in onCreate and put back
 * in onDestroy.
 */
package com.brinofen.giveaways.view

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.VerifyAccountFragmentBinding
import com.brinofen.splash.viewModel.SplashViewModel

import unnamed.ErrorHighlighter
import unnamed.SessionManager
import unnamed.TimeUtils

class VerifyAccountCodeFragment : BaseViewModelFragment<SplashViewModel, VerifyAccountFragmentBinding>() {

    /**
     * Set only by newInstance and read once, to fill the instruction text in onViewCreated.
     */
    private var email: String? = null

    /**
     * Returned as is by onBackPressed. It stays true until resend is tapped or the verify
     * observer's callback runs.
     */
    private var shouldDisableBack = true

    /**
     * Mode in effect before onCreate replaced it, kept so onDestroy can restore it. It stays null
     * when there is no activity or window, and then nothing is restored.
     */
    private var originalMode: Int? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): VerifyAccountFragmentBinding {
        return VerifyAccountFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBackPressed(): Boolean = shouldDisableBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originalMode = lifecycleActivity?.window?.attributes?.softInputMode
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no further ticks run once the fragment is destroyed.
        countDownTimer?.cancel()
        originalMode?.let { lifecycleActivity?.window?.setSoftInputMode(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            // Checks the fields in order and highlights only the first empty one. For example, if
            // fields 2 and 5 are empty, only txtCode2 is highlighted and no request is sent.
            when {
                binding.txtCode1.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode1)
                binding.txtCode2.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode2)
                binding.txtCode3.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode3)
                binding.txtCode4.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode4)
                binding.txtCode5.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode5)
                binding.txtCode6.length() == 0 -> ErrorHighlighter.highlight(binding.txtCode6)
                else -> verifyCode()
            }
        }
        binding.tryAgainButton.setOnClickListener {
            // Cleared before the request is made, so onBackPressed returns false from here on
            // whatever the resend result.
            shouldDisableBack = false
            SessionManager.user?.externalId?.let { id ->
                viewModel.resendCode(id).observe(viewLifecycleOwner, newObserver({
                    setupTimer()
                }))
            }
        }
        addListeners()
        binding.verifyNumberTextView.text = String.format(getString(R.string.six_digit_code), email)
        // Starts the first countdown at once, so resend stays disabled for the first 30 seconds.
        setupTimer()
    }

    private fun addListeners() {
        addOnChangeListener(binding.txtCode1)
        addOnChangeListener(binding.txtCode2)
        addOnChangeListener(binding.txtCode3)
        addOnChangeListener(binding.txtCode4)
        addOnChangeListener(binding.txtCode5)
        // Each field is paired with the one before it. txtCode1 gets no clear listener because no
        // field comes before it.
        addOnClearListener(binding.txtCode2, binding.txtCode1)
        addOnClearListener(binding.txtCode3, binding.txtCode2)
        addOnClearListener(binding.txtCode4, binding.txtCode3)
        addOnClearListener(binding.txtCode5, binding.txtCode4)
        addOnClearListener(binding.txtCode6, binding.txtCode5)
        // The last field gets its own watcher because it has no field to move forward to. Once
        // filled, it hides the keyboard instead.
        binding.txtCode6.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                filterPinCodeInput(binding.txtCode6, charSequence, i)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    val inputMethodManager = lifecycleActivity!!.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.txtCode6.windowToken, 0)
                } else {
                    // When emptied, focus goes to the view named by txtCode6's nextFocusLeftId, if
                    // it can be found.
                    val nextView = view?.findViewById<View>(binding.txtCode6.nextFocusLeftId)
                    nextView?.requestFocus()
                }
            }
        })
    }

    private fun addOnChangeListener(view: TextView) {
        view.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                filterPinCodeInput(view, charSequence, i)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Moves forward after a digit is entered and left after a clear. If no view with
                // that id exists in the fragment's root, focus stays where it is.
                val nextId = if (editable.isNotEmpty()) {
                    view.nextFocusForwardId
                } else {
                    view.nextFocusLeftId
                }
                val nextView = this@VerifyAccountCodeFragment.view?.findViewById<View>(nextId)
                nextView?.requestFocus()
            }
        })
    }

    private fun <T: TextView> addOnClearListener(view: T, previousView: T) {
        view.setOnKeyListener(OnClearKeyListener(view, previousView))
    }

    // Keeps a single digit per field: only the character typed at position i stays
    private fun filterPinCodeInput(b: TextView, charSequence: CharSequence, i: Int) {
        // Example: a field holds "3" and a 7 is typed after it, so charSequence is "37" and i is
        // 1, leaving "7". Setting the text fires onTextChanged again with length 1, so it stops
        // there.
        if (charSequence.length > 1) {
            b.text = charSequence[i].toString()
        }
    }

    private fun setupTimer() {
        // Dimmed while counting down; onFinish restores full opacity.
        binding.tryAgainButton.alpha = 0.6f
        countDownTimer?.cancel()
        // Runs 30000 ms with a tick every 1000 ms. onTick gets the milliseconds left, shown as
        // whole seconds, so 29500 becomes 29.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millis: Long) {
                val formattedTime = TimeUtils.formatDuration(millis / 1000)
                binding.tryAgainButton.isEnabled = false
                binding.tryAgainButton.text = String.format(getString(R.string.send_again), formattedTime)
            }

            override fun onFinish() {
                binding.tryAgainButton.alpha = 1.0f
                binding.tryAgainButton.isEnabled = true
                val underlinedText = SpannableString(getString(R.string.try_again_msg)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                binding.tryAgainButton.text = underlinedText
                countDownTimer?.cancel()
            }
        }.start()
    }

    private fun verifyCode() {
        // Joins the fields in order 1 to 6. The confirm check has already made sure none is empty.
        val code = binding.txtCode1.text.toString() +
                binding.txtCode2.text.toString() +
                binding.txtCode3.text.toString() +
                binding.txtCode4.text.toString() +
                binding.txtCode5.text.toString() +
                binding.txtCode6.text.toString()
        // Nothing is sent when there is no session user or external id.
        SessionManager.user?.externalId?.let {
            viewModel.verifyCode(it, code).observe(viewLifecycleOwner, newObserver({
                shouldDisableBack = false
                parentFragmentManager.popBackStack()
            }))
        }
    }

    companion object {
        /**
         * The only place email is assigned, so the fragment is meant to be created through this
         * factory.
         */
        fun newInstance(email: String): VerifyAccountCodeFragment {
            return VerifyAccountCodeFragment().apply {
                this.email = email
            }
        }
    }


}
