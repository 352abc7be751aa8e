package unnamed

/**
 * The native-ad loaders of the app's screens, and which networks the server lets them use.
 */
object AdLoaders {
    var admobLoader: MopubAdsLoader? = null
    var mopubLoader: MopubAdsLoader? = null
    var facebookLoader: MopubAdsLoader? = null
    var mediationLoader: MopubAdsLoader? = null

    var useAdmob: Boolean = true
        private set
    var useMopub: Boolean = false
        private set

    fun initialize(useAdmob: Boolean, useMopub: Boolean) {
        this.useAdmob = useAdmob
        this.useMopub = useMopub
    }
}
