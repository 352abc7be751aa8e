/*
 * Turns Retrofit callbacks for ApiResponse-wrapped calls into three hooks. Each path, whether a
 * transport failure or any response, calls one of onSuccess (with the unwrapped data) or onError
 * (with an ApiError), and then onComplete. Transport failures use code -1.
 */
package unnamed

import com.brinofen.R
import com.brinofen.base.application.BaseApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T : Any?> : Callback<ApiResponse<T>> {

    abstract fun onSuccess(t: T)
    open fun onComplete() {}
    abstract fun onError(apiError: ApiError)

    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        val body = t.cause.toString()
        val message = BaseApplication.appContext.getString(R.string.no_connection)
        onError(ApiError(code = -1, body = body, message = message))

        onComplete()
    }

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
        val apiResponse = response.body()
        val headerResponseCode = response.code()

        if (response.isSuccessful && apiResponse != null) {
            // A body code from 200 through 300 inclusive counts as success. Any other, such as
            // 404, goes through ErrorMapper.
            if (apiResponse.getCode() in 200..300) {
                onSuccess(apiResponse.getData())
            } else {
                onError(ErrorMapper.toApiError(apiResponse))
            }
        } else if (apiResponse != null) {
            onError(ErrorMapper.toApiError(apiResponse))
        } else {
            // With no parsed body, the HTTP status code is kept, and both body and message use the
            // no-connection text.
            onError(ApiError(headerResponseCode,
                BaseApplication.appContext.getString(R.string.no_connection),
                BaseApplication.appContext.getString(R.string.no_connection)))
        }
        onComplete()
    }
}
