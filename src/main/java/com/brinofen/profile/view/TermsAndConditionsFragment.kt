/*
 * Shows the terms and conditions text from ProfileViewModel, with an optional agree button.
 * newInstance sets the button flag before the view is built. onViewCreated reads that flag to show
 * or hide the button. It then observes the view model's terms LiveData and writes each emitted
 * value into the text view while the view lifecycle lasts.
 */
package com.brinofen.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.TermsAndConditionsFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.viewModel.SharedViewModel

class TermsAndConditionsFragment : BaseViewModelFragment<ProfileViewModel, TermsAndConditionsFragmentBinding>() {

    companion object {
        fun newInstance(showAgreeButton: Boolean) = TermsAndConditionsFragment().also { it.showAgreeButton = showAgreeButton }
    }

    /**
     * Read only in onViewCreated, so it must be set through newInstance before the view is
     * created. It defaults to hiding the button.
     */
    private var showAgreeButton = false

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty listener so clicks on the root are consumed by it
        binding.scrollableRoot.setOnClickListener { }
        if (showAgreeButton) {
            binding.agreeButton.visibility = View.VISIBLE
            binding.agreeButton.setOnClickListener {
                ViewModelProviders.of(this)[SharedViewModel::class.java].onTutorialCompleted()
                // Runs after the completion call and pops the top back stack entry of the
                // activity's fragment manager. It does nothing when activity is null.
                activity?.supportFragmentManager?.popBackStack()
            }
        } else {
            binding.agreeButton.visibility = View.GONE
        }

        viewModel.getTermsAndConditions().observe(viewLifecycleOwner, newObserver({
            binding.termsAndConditionsTextView.text = it
        }))
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): TermsAndConditionsFragmentBinding {
        return TermsAndConditionsFragmentBinding.inflate(inflater, container, false)
    }
}
