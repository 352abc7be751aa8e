/*
 * Keeps one navigation host per bottom tab (earn credits, leaderboard, invite friend) and switches
 * between them. selectTab makes that tab's container the only visible one, records its
 * NavController as currentController and attaches the shared destination listener to it. Back
 * handling then works on currentController: it finishes the activity at the tab's start
 * destination and pops otherwise. Start destinations come from one map filled in init. Each
 * controller and container is resolved lazily on first use, so the activity's layout must exist
 * before the first selectTab call.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brinofen.R
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.view.customViews.GivvyBottomNavigationView

class MainTabsController(
    private val activity: DefaultActivity,
    private val destinationChangeListener: NavController.OnDestinationChangedListener,
) {
    /**
     * Filled by init before any lazy controller can read it; getValue throws if a tab is missing
     * from the map.
     */
    private lateinit var startDestinations: Map<GivvyBottomNavigationView.Tab, Int>

    val earnCreditsController: NavController by lazy {
        val earnCrediestController = activity.findNavController(R.id.earnCreditsTabHostFragment)
        // All three controllers inflate the same earn_credits_tab_navigation graph and differ only
        // in the start destination, which is set before the graph is assigned.
        val graph = earnCrediestController.navInflater.inflate(R.navigation.earn_credits_tab_navigation)
        graph.setStartDestination(startDestinations.getValue(GivvyBottomNavigationView.Tab.EARN_CREDITS))
        earnCrediestController.graph = graph
        earnCrediestController
    }
    private val leaderboardController: NavController by lazy {
        val leaderboardController: NavController = activity.findNavController(R.id.leaderboardTabHostFragment)
        val graph = leaderboardController.navInflater.inflate(R.navigation.earn_credits_tab_navigation)
        graph.setStartDestination(startDestinations.getValue(GivvyBottomNavigationView.Tab.LEADERBOARD))
        leaderboardController.graph = graph
        leaderboardController
    }
    private val inviteController: NavController by lazy {
        val inviteController: NavController = activity.findNavController(R.id.inviteFriendTabHostFragment)
        val graph = inviteController.navInflater.inflate(R.navigation.earn_credits_tab_navigation)
        graph.setStartDestination(startDestinations.getValue(GivvyBottomNavigationView.Tab.INVITE_FRIEND))
        inviteController.graph = graph
        inviteController
    }


    private val earnCreditsContainer by lazy { activity.findViewById<FrameLayout>(R.id.earnCreditsTabContainer) }
    private val leaderboardContainer by lazy { activity.findViewById<FrameLayout>(R.id.leaderboardTabContainer) }
    private val inviteContainer by lazy { activity.findViewById<FrameLayout>(R.id.inviteFriendLadderTabContainer) }

    /**
     * Null until the first selectTab call; until then popOrFinish just finishes the activity and
     * popToStartDestination does nothing.
     */
    var currentController: NavController? = null
    var selectedTab: GivvyBottomNavigationView.Tab = GivvyBottomNavigationView.Tab.EARN_CREDITS

    init {
        initStartDestinations()
    }



    /**
     * Uses INVISIBLE rather than GONE, so hidden tabs keep their views and layout space; hiding
     * all three first leaves exactly one shown.
     */
    private fun showTabView(tabToShow: View) {
        earnCreditsContainer.visibility = View.INVISIBLE
        leaderboardContainer.visibility = View.INVISIBLE
        inviteContainer.visibility = View.INVISIBLE
        tabToShow.visibility = View.VISIBLE
    }

    fun selectTab(tab: GivvyBottomNavigationView.Tab) {
        this.selectedTab = tab

        when (tab) {
            GivvyBottomNavigationView.Tab.LEADERBOARD -> {
                currentController = leaderboardController
                showTabView(leaderboardContainer)
            }
            GivvyBottomNavigationView.Tab.EARN_CREDITS -> {
                currentController = earnCreditsController
                showTabView(earnCreditsContainer)
                // Checked after currentController is switched, so it reads the earn credits stack;
                // offerwallHostFragmentSelected fires only when that stack is at its start
                // destination or has no destination.
                if (isAtStartDestination()) {
                    activity.offerwallHostFragmentSelected()
                }
            }
            GivvyBottomNavigationView.Tab.INVITE_FRIEND -> {
                currentController = inviteController
                showTabView(inviteContainer)
            }
        }

        // Re-added on every selection; removed first so it is registered once per controller.
        currentController?.removeOnDestinationChangedListener(destinationChangeListener)
        currentController?.addOnDestinationChangedListener(
            destinationChangeListener
        )
    }

    fun popOrFinish() {
        val controller = currentController

        if (controller == null) {
            activity.finish()
            return
        } else {
            // Example: on the leaderboard tab at R.id.leaderboard, back finishes the activity; one
            // screen deeper, it pops a single entry instead.
            if (controller.currentDestination == null || controller.currentDestination?.id == startDestinations.getValue(selectedTab)) {
                activity.finish()
                return
            }
        }

        controller.popBackStack()
    }

    // Pops the back stack until the selected tab's start destination is reached.
    fun popToStartDestination() {
        val controller = currentController
        if (controller != null) {
            // Also stops when currentDestination becomes null, so an emptied stack ends the loop.
            while (controller.currentDestination != null
                && controller.currentDestination?.id != startDestinations.getValue(selectedTab)) {
                controller.popBackStack()
            }
        }
    }

    private fun initStartDestinations() {
        startDestinations = mapOf(
            GivvyBottomNavigationView.Tab.LEADERBOARD to R.id.leaderboard,
            GivvyBottomNavigationView.Tab.EARN_CREDITS to R.id.earnCreditsFragment,
            GivvyBottomNavigationView.Tab.INVITE_FRIEND to R.id.inviteFriendsFragment
        )
    }

    fun isEarnCreditsSelected(): Boolean {
        return selectedTab == GivvyBottomNavigationView.Tab.EARN_CREDITS
    }

    /**
     * Same start check as popOrFinish, but returns false when no controller has been selected yet.
     */
    private fun isAtStartDestination(): Boolean {
        val controller = currentController ?: return false
        return controller.currentDestination == null
                || controller.currentDestination?.id == startDestinations.getValue(selectedTab)
    }
}
