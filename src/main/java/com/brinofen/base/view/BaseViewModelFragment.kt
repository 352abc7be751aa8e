package com.brinofen.base.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiError
import unnamed.Resource

/**
 * A screen with a view model of class VM and a layout bound by B.
 */
abstract class BaseViewModelFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment<B>() {

    lateinit var viewModel: VM
    lateinit var binding: B

    val lifecycleActivity: FragmentActivity?
        get() = activity

    abstract fun getViewModelClass(): Class<VM>

    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateDataBinding(inflater, container ?: FrameLayout(inflater.context))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Shows a dialog with the title as its text and one button (text, or OK), plus a second button
     * when hasNegativeButton is set. Each button closes the dialog and runs its action.
     */
    fun showNeutralAlertDialog(
        title: String,
        text: String? = null,
        hasNegativeButton: Boolean = false,
        negativeText: String? = null,
        isCancelable: Boolean = true,
        onPositiveButtonActionListener: (() -> Unit)? = null,
        onNegativeButtonActionListener: (() -> Unit)? = null,
        icon: Drawable? = null
    ) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
            .setMessage(title)
            .setCancelable(isCancelable)
            .setIcon(icon)
            .setPositiveButton(text ?: context.getString(android.R.string.ok)) { _, _ ->
                onPositiveButtonActionListener?.invoke()
            }
        if (hasNegativeButton) {
            builder.setNegativeButton(negativeText ?: context.getString(android.R.string.cancel)) { _, _ ->
                onNegativeButtonActionListener?.invoke()
            }
        }
        builder.show()
    }

    /**
     * The observer of a request's LiveData on this screen: success goes to onChange, loading to onLoading,
     * an error to onError, after the error's text is shown in a dialog (showErrorDialog) or a toast
     * (disableErrorToast = false). Screens show their own progress, and a Resource has no success
     * text, so showLoading and disableSuccessToast change nothing here.
     */
    fun <T> newObserver(
        onChange: (T) -> Unit,
        onLoading: (() -> Unit)? = null,
        onError: ((ApiError) -> Unit)? = null,
        showErrorDialog: Boolean = true,
        showLoading: Boolean = true,
        disableErrorToast: Boolean = true,
        disableSuccessToast: Boolean = true
    ): Observer<Resource<T>> = Observer { resource ->
        when (resource) {
            is Resource.Loading -> onLoading?.invoke()
            is Resource.Success -> onChange(resource.data)
            is Resource.Failure -> {
                if (showErrorDialog) {
                    showNeutralAlertDialog(resource.error.message)
                }
                if (!disableErrorToast) {
                    context?.let { Toast.makeText(it, resource.error.message, Toast.LENGTH_SHORT).show() }
                }
                onError?.invoke(resource.error)
            }
        }
    }

    /** newObserver with a trailing lambda: success goes to onChange. */
    fun <T> newObserver(onChange: (T) -> Unit): Observer<Resource<T>> = newObserver(onChange, null)
}
