package unnamed

/**
 * The host of the splash: told once the start flow has logged the user in.
 */
interface SplashListener {
    fun onFinalize(login: Login)
}
