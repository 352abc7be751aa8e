package stubs.backend

/** A user of the stand-in with credits earned now (for the leaderboards) and friends referred. */
fun Backend.player(name: String, credits: Int, referredBy: String? = null): String {
    val user = store().newUser("device-$name")
    user.name = name
    user.referredBy = referredBy
    store().earn(user, credits, "Offerwall")
    return user.id
}
