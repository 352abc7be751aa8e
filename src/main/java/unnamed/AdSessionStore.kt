package unnamed

import java.util.UUID

/**
 * The current ad session: its id (the first starts with the process, the next once one is
 * reported) and how many native ads of each quality it showed (the counts the native-ad loaders
 * keep).
 */
object AdSessionStore {
    var adSessionId: UUID? = UUID.randomUUID()

    val adSessionDataMap: MutableMap<String, Int>
        get() = MopubAdsLoader.priorityCounts
}
