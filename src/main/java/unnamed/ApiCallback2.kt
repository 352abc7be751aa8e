/*
 * Turns Retrofit results for ApiResponse bodies into onSuccess or onError, and always calls
 * onComplete afterwards.
 */
package unnamed

import com.brinofen.R
import com.brinofen.base.application.BaseApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback2<T> : Callback<ApiResponse<T>> {
    abstract fun onError(error: ApiError)

    open fun onComplete() {}

    abstract fun onSuccess(response: ApiResponse<T>)

    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        // A transport failure becomes an ApiError with code -1 and the no_connection text.
        this.onError(ApiError(code = -1, body = t.cause.toString(), message = BaseApplication.appContext.getString(R.string.no_connection)))
        this.onComplete()
    }

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {

        val p = response.body()
        if (response.isSuccessful && p != null) {
            // Body codes from 200 to 300 inclusive count as success. For example, a body code of
            // 300 reaches onSuccess, while 404 goes through ErrorMapper.
            if (p.code >= 200 && p.code <= 300) {
                this.onSuccess(p)
            } else {
                this.onError(ErrorMapper.toApiError(p))
            }
        } else if (p != null) {
            this.onError(ErrorMapper.toApiError(p))
        } else {
            // With no body, the HTTP status code is kept and both text arguments are the
            // no_connection string.
            val code = response.code()
            val message = BaseApplication.appContext.getString(R.string.no_connection)
            val dialogMessage = BaseApplication.appContext.getString(R.string.no_connection)
            this.onError(ApiError(code, message, dialogMessage))
        }

        this.onComplete()
    }
}
