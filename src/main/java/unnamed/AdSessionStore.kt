package unnamed

import java.util.UUID

/**
 * The current ad session: its id and how many native ads of each quality it showed (the counts
 * the native-ad loaders keep).
 */
object AdSessionStore {
    var adSessionId: UUID? = null

    val adSessionDataMap: MutableMap<String, Int>
        get() = MopubAdsLoader.priorityCounts
}
