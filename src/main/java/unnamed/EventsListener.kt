package unnamed

/** The host of the account screens: told when a login finished. */
interface EventsListener {
    fun onFinalize(login: Login)
}
