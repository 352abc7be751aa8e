package unnamed

/**
 * The service RetrofitManager creates once for the start of the app: the version check, the
 * login and the account calls that ApiService2 declares.
 */
interface CommonService : ApiService2
