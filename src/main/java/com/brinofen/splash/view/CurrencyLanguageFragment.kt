/*
 * Lets the user pick one of four languages and highlights the chosen option. On the forward button
 * it saves that language with a fixed EUR currency and reports both to a listener. Taps go through
 * selectLanguage, which keeps the language field and the highlighted TextView in step by
 * deselecting the previous option's view. With no choice made, the forward button only shakes the
 * options.
 */
package com.brinofen.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.CurrencyAndLanguageFragmentBinding
import com.brinofen.splash.viewModel.SplashViewModel

import unnamed.Currency
import unnamed.CurrencyLanguageListener
import unnamed.Language
import unnamed.ViewShaker
import unnamed.ViewUtils

class CurrencyLanguageFragment : BaseViewModelFragment<
        SplashViewModel,
        CurrencyAndLanguageFragmentBinding
        >() {

    companion object {
        fun create(): CurrencyLanguageFragment {
            return CurrencyLanguageFragment()
        }
    }

    // Set only through setListener; while it is null, forward still saves the choice but nobody is
    // told.
    private var onEventsListener : CurrencyLanguageListener? = null
    // Null until the first tap; after that it matches the option last highlighted by
    // selectLanguage.
    var language: Language? = null

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): CurrencyAndLanguageFragmentBinding =
        CurrencyAndLanguageFragmentBinding.inflate(inflater, container, false)



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstLanguageTextView.setOnClickListener {
            selectLanguage(Language.EN, it as TextView)
        }

        binding.secondLanguageTextView.setOnClickListener {
            selectLanguage(Language.ES, it as TextView)
        }

        binding.thirdLanguageTextView.setOnClickListener {
            selectLanguage(Language.FR, it as TextView)
        }

        binding.fourthLanguageTextView.setOnClickListener {
            selectLanguage(Language.BG, it as TextView)
        }

        binding.forwardButton.setOnClickListener {
            // With nothing chosen, the four options shake as a prompt, and the null check below
            // keeps anything from being saved.
            if (language == null){
                ViewShaker.shake(
                    500,
                    binding.firstLanguageTextView,
                    binding.secondLanguageTextView,
                    binding.thirdLanguageTextView,
                    binding.fourthLanguageTextView
                )
            }

            if (language == null){
                ViewShaker.shake(
                    500,
                    binding.firstLanguageTextView,
                    binding.secondLanguageTextView,
                    binding.thirdLanguageTextView,
                    binding.fourthLanguageTextView
                )
            }

            // Copied to a local val so the smart cast holds, because the field is a mutable var.
            val languageNotNull = language
            if (languageNotNull != null) {
                // No currency choice is handled on this screen, so EUR is saved and reported as a
                // fixed value.
                viewModel.saveLangAndCurrLocally(language.toString(),"EUR")
                onEventsListener?.onCurrencyAndLanguageSelected(languageNotNull, Currency.EUR)
            }
        }
    }

    private fun selectLanguage(languageToSelect: Language, selectedTextView : TextView ) {
        // Re-tapping the chosen option does nothing, so it is never deselected.
        if (language == languageToSelect){
            return
        }
        // Maps the previous choice to its view; the when has no else, so these four cases cover
        // every Language. Example: with EN chosen and FR tapped, firstLanguageTextView is
        // deselected and thirdLanguageTextView is selected.
        val others = language?.let{
            when (it) {
                Language.EN -> binding.firstLanguageTextView
                Language.ES -> binding.secondLanguageTextView
                Language.FR -> binding.thirdLanguageTextView
                Language.BG -> binding.fourthLanguageTextView
            }
        }
        onOptionSelected( others, selectedTextView )
        language = languageToSelect
    }

    // previousView is null on the first choice, when there is nothing to deselect.
    private fun onOptionSelected(previousView: TextView?, selectedView: TextView, animated : Boolean = true) {
        previousView?.let {
            ViewUtils.deselect(it)
        }
        ViewUtils.select(selectedView)
    }

    fun setListener(onCurrencyAndChangeLanguageListener : CurrencyLanguageListener) {
        onEventsListener = onCurrencyAndChangeLanguageListener
    }
}
