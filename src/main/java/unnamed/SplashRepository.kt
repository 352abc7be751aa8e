package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * SplashViewModel's calls of ApiService2: each request's result (or error) is posted into the
 * LiveData it returns, after a Loading.
 */
object SplashRepository : BaseRepository<ApiService2>() {

    val service: ApiService2
        get() = RetrofitManager.retrofit.create(ApiService2::class.java)

    fun <T> request(call: retrofit2.Call<ApiResponse<T>>, onSuccess: (T) -> Unit = {}): MutableLiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        data.postValue(Resource.Loading())
        call.enqueue(object : ApiCallback<T>() {
            override fun onSuccess(t: T) {
                onSuccess(t)
                data.postValue(Resource.Success(t))
            }

            override fun onError(apiError: ApiError) {
                data.postValue(Resource.Failure(apiError))
            }
        })
        return data
    }

    /** Keeps a logged-in user and config as the session's: the user first, so the config's observers see it. */
    fun storeLogin(login: Login) {
        login.user?.let { SessionManager.setUser(it) }
        login.config?.let { SessionManager.setConfig(it) }
        SessionManager.sessionToken = login.sessionId
    }
}
