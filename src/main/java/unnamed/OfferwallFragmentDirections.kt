package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinofen.R

/**
 * The offerwall's actions in the tab graph (earn_credits_tab_navigation), as Safe Args writes
 * them.
 */
class OfferwallFragmentDirections private constructor() {

    class ActionOfferwallToLocalOffers : NavDirections {
        override fun getActionId(): Int = R.id.actionOfferwallToLocalOffers

        override fun getArguments(): Bundle = Bundle()
    }

    companion object {
        fun actionOfferwallToLocalOffers(): ActionOfferwallToLocalOffers = ActionOfferwallToLocalOffers()
    }
}
