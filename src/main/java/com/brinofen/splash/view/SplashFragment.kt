/*
 * Drives app startup. Without a saved language or currency it shows the language screen with
 * itself as listener; otherwise it checks the app version and then logs in. The version result
 * leads to a blocking update dialog, to an optional one whose skip button continues to login, or
 * straight to login, and a failed check shows maintenance. After login a stored referrer id is
 * sent and cleared, and the back stack is popped before the login goes to the SplashListener host.
 * Choosing a language restarts the activity, after a 3000 ms wait if DefaultActivity's
 * branchFetched flag is false.
 */
package com.brinofen.splash.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.SplashFragmentBinding
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.viewModel.SharedViewModel
import com.brinofen.splash.viewModel.SplashViewModel

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

import unnamed.ApiError
import unnamed.CheckVersion
import unnamed.Currency
import unnamed.CurrencyLanguageListener
import unnamed.DelayedExecutor
import unnamed.EmptyResponse
import unnamed.Language
import unnamed.LanguageManager
import unnamed.Login
import unnamed.SplashListener
import unnamed.openCustomTab

class SplashFragment : BaseViewModelFragment<
        SplashViewModel,
        SplashFragmentBinding
        >(), CurrencyLanguageListener {

    companion object {
        fun create(): SplashFragment {
            return SplashFragment()
        }
    }

    // Instance-level guard, so a recreated view, which calls initialize again, does not repeat the
    // version check and login.
    private var hasResumedFlow : Boolean = false

    // Set in onAttach only when the host implements SplashListener; otherwise the final login
    // result is dropped.
    private var onEventsListener: SplashListener? = null

    private var sharedViewModel: SharedViewModel? = null

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): SplashFragmentBinding =
        SplashFragmentBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SplashListener) {
            this.onEventsListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained with this fragment as owner, so the instance is scoped to this fragment.
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        // Swallow clicks on the root view
        binding.root.setOnClickListener(NoOpClickListener.instance)
        initialize()
    }

    private fun initialize() {
            // If either value is missing, the user goes to language selection first, and this
            // fragment receives the result through onCurrencyAndLanguageSelected.
            if (viewModel.lang == null || viewModel.curr == null) {
                fragmentNavigator?.showCurrencyLanguage(R.id.root_container, true, this)
            } else {
                resumeFlow()
            }
    }

    // Builds a Branch short link that carries the referral id both as content metadata and as a
    // link control parameter. The URL is stored only when Branch reports no error.
    private fun generateBranchDeepLink(referralId : String) {
        val branchObject = BranchUniversalObject()
            .setCanonicalIdentifier("content/12345")
            .setTitle(getString(R.string.app_name))
            .setContentDescription(getString(R.string.app_tagline))
            .setContentImageUrl("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/app-image.png?alt=media&token=YOUR_STORAGE_TOKEN")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata("referralId", "$referralId")
            )

        val linkProperties = LinkProperties()
            .setChannel("facebook")
            .setFeature("sharing")
            .setCampaign("content 123 launch")
            .setStage("new user")
            .addControlParameter("referralId", "$referralId")

        // Without an attached context, no link is requested and nothing is reported.
        context?.let{
            branchObject.generateShortUrl(it, linkProperties){
                    url: String, error: BranchError? ->
                if (error == null) {
                    viewModel.saveReferralLink(url)
                }
            }
        }
    }

    private fun resumeFlow() {
        if (hasResumedFlow){
            return
        }
        hasResumedFlow = true

        performCheckVersion()
    }

    private fun performCheckVersion() {
        class VersionCheckObserver : (CheckVersion) -> Unit {
            override fun invoke(checkVersion: CheckVersion) {

                checkVersion.run {
                    when {
                        // forceUpdate is tested first, so when both flags are set the blocking
                        // dialog wins.
                        forceUpdate -> {
                            class DownloadAction : () -> Unit {
                                override fun invoke() {
                                    openDownload()
                                }

                                private fun openDownload() {
                                    checkVersion.androidUrl.openCustomTab(context)
                                }
                            }
                            // The dialog is not cancelable and has only the download action, so it
                            // offers no way on to login.
                            showNeutralAlertDialog(
                                title = resources.getString(R.string.force_update_dialog_title),
                                text = resources.getString(R.string.Download),
                                isCancelable = false,
                                onPositiveButtonActionListener = DownloadAction()
                            )
                        }
                        hasUpdate -> {
                            class UpdateDownloadAction : () -> Unit {
                                override fun invoke() {
                                    openDownload()
                                }

                                private fun openDownload() {
                                    checkVersion.androidUrl.openCustomTab(context)
                                }
                            }
                            class SkipUpdateAction : () -> Unit {
                                override fun invoke() {
                                    skipUpdate()
                                }
                                private fun skipUpdate() {
                                    performLogin()
                                }
                            }

                            // The negative button skips the update and continues to login;
                            // download opens the URL without logging in.
                            showNeutralAlertDialog(
                                title = resources.getString(R.string.update_dialog_title),
                                text = resources.getString(R.string.Download),
                                hasNegativeButton = true,
                                isCancelable = false,
                                onPositiveButtonActionListener = UpdateDownloadAction(),
                                onNegativeButtonActionListener = SkipUpdateAction()
                            )
                        }
                        else -> {
                            performLogin()
                        }
                    }
                }
            }
        }

        class VersionErrorObserver : (ApiError) -> Unit {
            override fun invoke(apiError: ApiError) {
                onCheckFailed(apiError)
            }
            private fun onCheckFailed(apiError: ApiError) {
                // Any version-check error leads to the maintenance screen; the error content
                // itself is not used.
                fragmentNavigator?.showMaintenance(R.id.root_container, true)
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.checkVersion().observe(
            viewLifecycleOwner,
            newObserver(
                onChange = VersionCheckObserver(),
                onError = VersionErrorObserver()
            )
        )
    }

    private fun performLogin() {
        // loginArg must be assigned before invoke, or the lateinit access throws; the nullable
        // Unit return matches ContinuationCallback's constructor parameter.
        class LoginContinuation : () -> Unit? {
            lateinit var loginArg : Login

            override fun invoke(): Unit? =
                finalizeFragment(loginArg)
        }

        class LoginObserver : (Login) -> Unit {
            override fun invoke(login: Login) {
                onLoginResult(login)
            }
            private fun onLoginResult(login: Login) {
                // A missing or empty referral link triggers generation, and a missing referral id
                // becomes an empty string.
                if (login.user?.referralLink.isNullOrEmpty()) {
                    generateBranchDeepLink(login.user?.referralId ?: "")
                }
                val logonContinuation = LoginContinuation()
                logonContinuation.loginArg = login

                // Only a non-empty stored referrer id is sent; null or empty goes straight to
                // finishing.
                val referrerId = sharedViewModel?.getReferrerId()
                if (!referrerId.isNullOrEmpty() && referrerId.isNotEmpty())
                {
                    class ReferrerObserver : (EmptyResponse) -> Unit {
                        override fun invoke(response: EmptyResponse) {
                            onReferrerCleared(response)
                        }
                        private fun onReferrerCleared(response: EmptyResponse) {
                            // The id is cleared only after the call succeeds, so a failed call
                            // leaves it stored.
                            sharedViewModel?.persistReferrerId("")
                            logonContinuation.invoke()
                        }
                    }
                    viewModel.setReferrer(referrerId).observe(
                        viewLifecycleOwner,
                        newObserver(
                            onChange = ReferrerObserver(),
                            onError = ContinuationCallback(logonContinuation)::invokeCallback
                        )
                    )
                } else {
                    logonContinuation.invoke()
                }
            }
        }

        viewModel.login().observe(
            viewLifecycleOwner,
            newObserver(
                onChange = LoginObserver(),
                onError = NavigationLogger.instance::logNavigation
            )
        )
    }

    // popBackStack only enqueues the pop, so the listener is called before the fragment is
    // actually removed.
    private fun finalizeFragment(login: Login) =
        parentFragmentManager.popBackStack().let {
            onEventsListener?.onFinalize(login)
        }

    override fun onCurrencyAndLanguageSelected(language: Language, currency: Currency) {
        // The host must be a DefaultActivity or the cast throws; when branchFetched is true the
        // restart happens at once.
        if ((lifecycleActivity as DefaultActivity).branchFetched){
            recreate(language)
        } else {
            // Otherwise it waits 3000 ms, and isAdded skips the restart if the fragment was
            // detached in the meantime, since requireContext would throw.
            DelayedExecutor.main.postDelayed({
                if (isAdded) {
                    recreate(language)
                }
            }, 3000)
        }
    }

    private fun recreate(language: Language) {
        (lifecycleActivity as DefaultActivity).restartActivity()
        // Passes the language's string form, the same form CurrencyLanguageFragment saves locally.
        LanguageManager.instance.setLanguage(requireContext(), "$language")
    }
}
