package unnamed

object RetrofitManager {
    lateinit var retrofit: fw2
    lateinit var commonService: CommonService

    /**
     * Must run before retrofit or commonService is read; the lateinit properties throw until then.
     */
    fun initRetrofit() {
        val loggingInterceptor = LoggingInterceptor()
        loggingInterceptor.setLevel(LoggingInterceptor.Level.NONE)
        val httpClientBuilder = HttpClient.Builder()
        httpClientBuilder.addInterceptor(RequestInterceptor())
        httpClientBuilder.addInterceptor(HeaderInterceptor)
        httpClientBuilder.addInterceptor(loggingInterceptor)
        val client = httpClientBuilder.build()
        val retrofitBuilder = fw2.b()
        retrofitBuilder.b("https://api.example/")
        retrofitBuilder.f(client)
        retrofitBuilder.a(JsonConverterFactory.create())
        // commonService below reads retrofit, so this assignment must come first.
        retrofit = retrofitBuilder.d()
        commonService = retrofit.d(CommonService::class.java)
    }
}
