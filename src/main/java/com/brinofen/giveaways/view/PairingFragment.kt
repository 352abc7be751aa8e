/*
 * Tells the user that an account was found for the email held in SessionManager.user and offers to
 * log in with it. The back arrow and the cancel button both pop the back stack and clear that
 * stored email. The next button calls viewModel.login(false). On success, it pops the host
 * activity to its root and passes the resource to the host's onFinalize.
 */
package com.brinofen.giveaways.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.PairingFragmentBinding
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.splash.viewModel.SplashViewModel
import unnamed.EventsListener
import unnamed.SessionManager
import unnamed.clickWithDepthEffect

class PairingFragment : BaseViewModelFragment<SplashViewModel, PairingFragmentBinding>() {
   companion object {
      fun newInstance(): PairingFragment {
         return PairingFragment()
      }
   }

   override fun getViewModelClass(): Class<SplashViewModel> {
      return SplashViewModel::class.java
   }

   // Events listener
   private var onEventsListener: EventsListener? = null
   /**
    * Keeps the host only when it implements EventsListener; if not, onFinalize is skipped after
    * login.
    */
   override fun onAttach(context: Context) {
      super.onAttach(context)
      if (context is EventsListener) {
         onEventsListener = context
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      binding.backArrow.apply {
         visibility = View.VISIBLE
         clickWithDepthEffect {
            parentFragmentManager.popBackStack()
            // Clearing the email on both exits means a later visit does not show an email left
            // over from this one.
            SessionManager.user?.foundSiteUserEmail = ""
         }
      }

      binding.cancelButton.clickWithDepthEffect {
         parentFragmentManager.popBackStack()
         SessionManager.user?.foundSiteUserEmail = ""
      }

      // Reads the found email only once, when the view is created, so it must be set before this
      // fragment is shown.
      binding.accountFoundTextView.text = String.format(
         getString(R.string.found_pairing_account),
         SessionManager.user?.foundSiteUserEmail
      )

      binding.nextButton.clickWithDepthEffect {
         // On success, the host must be a DefaultActivity or the cast throws. It returns to the
         // root before the listener is told, and errors are not silenced because disableErrorToast
         // is false.
         viewModel.login(false).observe(viewLifecycleOwner, newObserver({ resource ->
            (lifecycleActivity as DefaultActivity).popToRoot()
            onEventsListener?.onFinalize(resource)
         }, onError = { it.toString() }, disableErrorToast = false, disableSuccessToast = false))
      }
   }

   override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): PairingFragmentBinding {
      return PairingFragmentBinding.inflate(inflater, container, false)
   }
}
