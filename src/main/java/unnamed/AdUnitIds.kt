package unnamed

import com.brinofen.base.application.BaseApplication

/**
 * The native-ad pools the lists draw their ad cells from: the offerwall grid (vg), our offers and
 * additional offers (sg), the game ending (tg) and the leaderboard (ug). Each is handed out
 * attached to the app.
 */
object AdUnitIds {
    val vgSource: OfferView?
        get() = OfferwallManager.getInstance()?.attached()

    val sgSource: OfferView?
        get() = OfferwallManager.getInstance()?.attached()

    val tgSource: OfferView?
        get() = GameSession2.getOrCreate()?.attached()

    val ugSource: OfferView?
        get() = Leaderboard2.instance?.attached()

    private fun MopubAdsLoader.attached(): MopubAdsLoader {
        if (context == null) {
            attach(BaseApplication.appContext)
        }
        return this
    }
}
