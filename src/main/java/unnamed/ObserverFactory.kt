package unnamed

import androidx.lifecycle.Observer

/**
 * Builds the observer of a request's LiveData: each state goes to its callback. The two flags say
 * whether a loading state and an error are also shown; this factory has no screen to show them
 * on, so only the callbacks run.
 */
object ObserverFactory {
    fun <T> create(
        onSuccess: (T) -> Unit,
        onLoading: (() -> Unit)? = null,
        onError: ((ApiError) -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = true
    ): Observer<Resource<T>> = Observer { resource ->
        when (resource) {
            is Resource.Loading -> onLoading?.invoke()
            is Resource.Success -> onSuccess(resource.data)
            is Resource.Failure -> onError?.invoke(resource.error)
        }
    }
}
