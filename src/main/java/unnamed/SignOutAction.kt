package unnamed

/** Signing out as one action to run. */
class SignOutAction(private val helper: SignOutHelper) {
    fun execute() = helper.signOut()
}
