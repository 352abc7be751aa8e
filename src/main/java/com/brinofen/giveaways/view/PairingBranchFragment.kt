/*
 * Shows the email passed in through its arguments and, once the view exists, asks the shared
 * SplashViewModel to check for a registered user with that email, the password and the session
 * user's externalId. The check's result is observed with empty handlers and no success toast, so
 * this screen shows no response beyond any default error handling. The next button pops the back
 * stack, and every back press returns true.
 */
package com.brinofen.giveaways.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.PairingBranchFragmentBinding
import com.brinofen.splash.viewModel.SplashViewModel
import unnamed.EventsListener
import unnamed.SessionManager
import unnamed.clickWithDepthEffect

class PairingBranchFragment : BaseViewModelFragment<SplashViewModel, PairingBranchFragmentBinding>() {
   companion object {
      /**
       * Stores both values under the keys that onViewCreated reads back, so build the fragment
       * through this factory.
       */
      fun newInstance(email: String, password: String): PairingBranchFragment {
         return PairingBranchFragment().apply {
            arguments = Bundle().apply {
               putString("email", email)
               putString("password", password)
            }
         }
      }
   }

   override fun getViewModelClass(): Class<SplashViewModel> {
      return SplashViewModel::class.java
   }

   // Events listener
   private var onEventsListener: EventsListener? = null
   /**
    * Keeps the host only when it implements EventsListener; otherwise it stays null.
    */
   override fun onAttach(context: Context) {
      super.onAttach(context)
      if (context is EventsListener) {
         onEventsListener = context
      }
   }

   override fun onBackPressed(): Boolean {
      return true
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Both casts need the keys to be present: if the arguments or a key are missing, the null
      // value cannot be cast to String and this throws.
      val email = arguments?.get("email") as String
      val pass = arguments?.get("password") as String

      binding.emailTextView.text = email
      // Passes null as the second argument and fixed true flags. It is observed with
      // viewLifecycleOwner, so observation stops when the view is destroyed.
      viewModel
         .checkForRegisteredUser(
            email,
            null,
            pass,
            true, SessionManager.user?.externalId,
            true
         ).observe(viewLifecycleOwner, newObserver({ }, onError = { }, disableSuccessToast = true))

      binding.nextButton.clickWithDepthEffect {
         parentFragmentManager.popBackStack()
      }
   }

   override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): PairingBranchFragmentBinding {
      return PairingBranchFragmentBinding.inflate(inflater, container, false)
   }
}
