/*
 * Ties each ad provider constant to its rewarded-video manager and display name, and lets callers
 * look up a manager by that name.
 */
package unnamed

enum class ProviderType {
    FACEBOOK
    {
        override fun getAdapter(): BaseRewardedManager? {
            return RewardedVideoManager
        }

        override fun getProviderName(): String {
            return "Facebook"
        }
    },
    MOPUB
    {
        override fun getAdapter(): BaseRewardedManager? {
            return MoPubRewardedVideoAdapter.instance
        }

        override fun getProviderName(): String {
            // This is upper case, unlike the mixed-case names of the other two providers, so
            // lookups must match it exactly.
            return "MOPUB"
        }
    },
    IRON_SOURCE
    {
        override fun getAdapter(): BaseRewardedManager? {
            return IronSourceRewardedVideoAdapter
        }

        override fun getProviderName(): String {
            return "IronSource"
        }
    },

    ;

    abstract fun getAdapter(): BaseRewardedManager?
    abstract fun getProviderName(): String

    companion object {
        /**
         * The search is case-sensitive and returns the adapter of the first match. For example,
         * "IronSource" yields IronSourceRewardedVideoAdapter, while "ironsource" or an unknown
         * name yields null.
         */
        fun fromProviderName(provider: String): BaseRewardedManager? {
            for (p in values()) {
                if (p.getProviderName() == provider) {
                    return p.getAdapter()
                }
            }
            return null
        }
    }
}
