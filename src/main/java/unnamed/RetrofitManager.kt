package unnamed

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    lateinit var retrofit: Retrofit
    lateinit var commonService: CommonService

    /**
     * Must run before retrofit or commonService is read; the lateinit properties throw until then.
     * The system property brinofen.api.url, when set, replaces the server's address.
     */
    fun initRetrofit() {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(RequestInterceptor())
        httpClientBuilder.addInterceptor(HeaderInterceptor)
        httpClientBuilder.addInterceptor(loggingInterceptor)
        val client = httpClientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(System.getProperty("brinofen.api.url") ?: "https://api.example/")
        retrofitBuilder.client(client)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        // Answers on the main thread, as Retrofit gives them on a device (it can't tell on a JVM).
        val mainThread = Handler(Looper.getMainLooper())
        retrofitBuilder.callbackExecutor { mainThread.post(it) }
        // commonService below reads retrofit, so this assignment must come first.
        retrofit = retrofitBuilder.build()
        commonService = retrofit.create(CommonService::class.java)
    }
}
