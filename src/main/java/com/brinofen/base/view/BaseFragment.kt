package com.brinofen.base.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import unnamed.FragmentNavigator

/**
 * A screen of the app. B is the binding of its layout.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /** The navigator of the activity that holds this screen. */
    val fragmentNavigator: FragmentNavigator?
        get() = (activity as? BaseActivity)?.fragmentNavigator

    /** Returns true when the screen used the back press itself. */
    open fun onBackPressed(): Boolean = false
}
