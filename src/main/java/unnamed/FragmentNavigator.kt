/*
 * Opens app screens by swapping fragments into a container chosen by the caller, through one
 * FragmentManager. Every show method follows the same path: build the fragment through its
 * factory, and replace whatever occupies containerViewId under a tag equal to that fragment
 * class's simple name. It then optionally records a back-stack entry under the same tag and
 * commits with commitAllowingStateLoss. Some methods also set an open transition. The class keeps
 * no state beyond the manager, so call order matters only through the back stack that the manager
 * holds.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brinofen.giveaways.view.CreateAccountFragment
import com.brinofen.giveaways.view.IntroductionFragment
import com.brinofen.giveaways.view.LoginFragment
import com.brinofen.giveaways.view.PairingBranchFragment
import com.brinofen.giveaways.view.PairingFragment
import com.brinofen.giveaways.view.VerifyAccountCodeFragment
import com.brinofen.giveaways.view.referrals.ReferralPhoneVerificationFragment
import com.brinofen.leaderboard.view.LeaderboardHistoryFragment
import com.brinofen.offerwall.view.ApplesGameFragment
import com.brinofen.offerwall.view.BallsGameFragment
import com.brinofen.offerwall.view.CarGameFragment
import com.brinofen.offerwall.view.FriendLadderFragment
import com.brinofen.offerwall.view.GameEndingFragment
import com.brinofen.offerwall.view.OurOfferDetailsFragment
import com.brinofen.offerwall.view.OurOfferwallFragment
import com.brinofen.offerwall.view.offerwalls.SurveysListFragment
import com.brinofen.profile.view.BadgesFragment
import com.brinofen.profile.view.ContactUsFragment
import com.brinofen.profile.view.EditProfileFragment
import com.brinofen.profile.view.NotificationsFragment
import com.brinofen.profile.view.ProfileFragment
import com.brinofen.profile.view.UserReferralsFragment
import com.brinofen.profile.view.repairing.AlreadyChangedAccountFragment
import com.brinofen.profile.view.repairing.ChangeAccountFragment
import com.brinofen.profile.view.repairing.ChangeAccountSuccessFragment
import com.brinofen.profile.view.repairing.RepairChangeAccountFragment
import com.brinofen.shared.view.promo.PromoFeatureViewPagerFragment
import com.brinofen.splash.view.CurrencyLanguageFragment
import com.brinofen.splash.view.MaintenanceFragment
import com.brinofen.splash.view.SplashFragment

/**
 * The manager passed in decides the scope. An activity's manager reaches activity containers, and
 * a fragment's child manager reaches views inside that fragment. containerViewId must exist in
 * that host's view hierarchy, or the transaction fails when it runs.
 */
class FragmentNavigator(val fragmentManager: FragmentManager){

    /**
     * Passes username and password unchanged to the fragment factory. The credentials come before
     * containerViewId here, unlike in most methods. With addToBackStack true, Back pops the entry
     * RepairChangeAccountFragment and restores the fragment it replaced.
     */
    fun showRepairChangeAccount(username : String, password : String, containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = RepairChangeAccountFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, RepairChangeAccountFragment.newInstance(username, password), tag)
        // When false, there is no back-stack record, so the replaced fragment is removed for good
        // and Back skips this change.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        // commitAllowingStateLoss schedules the transaction even after the host has saved its
        // state, instead of throwing. In that case this change is missing from the saved state and
        // is lost if the host is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Replaces the container's current fragment with a new splash fragment. With addToBackStack
     * false, Back cannot return to the fragment that replace removed.
     */
    fun showSplash(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = SplashFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, SplashFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Uses the factory createFragment. Afterwards, findFragmentByTag("SurveysListFragment") on the
     * same manager locates the shown instance.
     */
    fun showSurveysList(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = SurveysListFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, SurveysListFragment.createFragment(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * TRANSIT_FRAGMENT_OPEN applies to the whole transaction, so setting it before replace works
     * the same as setting it after, as long as it precedes commit.
     */
    fun showUserReferrals(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = UserReferralsFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, UserReferralsFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * email is the last parameter, after addToBackStack. It goes to the factory, so the new
     * fragment receives it at creation.
     */
    fun showVerifyAccountCode(containerViewId: Int, addToBackStack: Boolean, email: String) {
        val tag: String = VerifyAccountCodeFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, VerifyAccountCodeFragment.newInstance(email), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No transition is set, so the default transition applies to this swap.
     */
    fun showAlreadyChangedAccount(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = AlreadyChangedAccountFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, AlreadyChangedAccountFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Each call builds a fresh fragment via create(). Two calls with addToBackStack true give two
     * entries, both named ApplesGameFragment, and one Back returns to the first copy.
     */
    fun showApplesGame(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ApplesGameFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, ApplesGameFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition, like the other profile-area screens such as contact us and edit
     * profile.
     */
    fun showBadges(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = BadgesFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, BadgesFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The factory is newInstance with no arguments, so the fragment gets no data from this call.
     */
    fun showBallsGame(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = BallsGameFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, BallsGameFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Uses the factory createInstance. The tag and back-stack name are both CarGameFragment.
     */
    fun showCarGame(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = CarGameFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, CarGameFragment.createInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * With addToBackStack true, popBackStack("ChangeAccountFragment",
     * FragmentManager.POP_BACK_STACK_INCLUSIVE) later unwinds back to the state before this
     * screen.
     */
    fun showChangeAccount(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ChangeAccountFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, ChangeAccountFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No transition is set. Whether Back can return to the change-account screen depends on the
     * flag the caller passed there.
     */
    fun showChangeAccountSuccess(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ChangeAccountSuccessFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, ChangeAccountSuccessFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition before replace. The new ContactUsFragment takes no arguments.
     */
    fun showContactUs(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ContactUsFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, ContactUsFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The factory takes no arguments; the tag and back-stack name are CreateAccountFragment.
     */
    fun showCreateAccount(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = CreateAccountFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, CreateAccountFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The callback is set on the instance inside apply before replace, so the fragment holds the
     * listener before the transaction is even committed. The transition is set after replace here,
     * which has the same effect as setting it first.
     */
    fun showCurrencyLanguage(containerViewId: Int, addToBackStack: Boolean, callback: CurrencyLanguageListener) {
        val tag: String = CurrencyLanguageFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, CurrencyLanguageFragment.create().apply {
            setListener(callback)
        }, tag)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition; the factory takes no arguments.
     */
    fun showEditProfile(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = EditProfileFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, EditProfileFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Parameter order differs from the factory's. totalAmountFound sits between containerViewId
     * and addToBackStack, and amountLost comes last. For example, showGameEnding(id, 40, false,
     * type, 5) calls create(40, type, 5) and adds no back-stack entry. Three parameters are Int,
     * so named arguments help avoid swapping them.
     */
    fun showGameEnding(containerViewId: Int, totalAmountFound: Int, addToBackStack: Boolean, gameType: MathGameType, amountLost: Int) {
        val tag: String = GameEndingFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, GameEndingFragment.create(totalAmountFound, gameType, amountLost), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No transition; the factory takes no arguments.
     */
    fun showFriendLadder(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = FriendLadderFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, FriendLadderFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * openLogin goes straight to the factory; this method does not act on it.
     */
    fun showIntroduction(containerViewId: Int, addToBackStack: Boolean, openLogin: Boolean) {
        val tag: String = IntroductionFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, IntroductionFragment.newInstance(openLogin), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * userId and minHourAgo go to the factory in that order. They sit before addToBackStack in
     * this signature.
     */
    fun showLeaderboardHistory(containerViewId: Int, userId: String, minHourAgo: Int, addToBackStack: Boolean) {
        val tag: String = LeaderboardHistoryFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, LeaderboardHistoryFragment.newInstance(userId,minHourAgo), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Has default values. showLogin(id) adds a back-stack entry named LoginFragment and passes
     * backToIntro false to the factory.
     */
    fun showLogin(containerViewId: Int, addToBackStack: Boolean = true, backToIntro: Boolean = false) {
        val tag: String = LoginFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, LoginFragment.newInstance(backToIntro), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Uses the create() factory with no transition; the tag is MaintenanceFragment.
     */
    fun showMaintenance(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = MaintenanceFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, MaintenanceFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition; the tag is NotificationsFragment.
     */
    fun showNotifications(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = NotificationsFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, NotificationsFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition. create() takes no arguments, so this call passes the fragment no
     * data.
     */
    fun showOurOfferDetails(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = OurOfferDetailsFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, OurOfferDetailsFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition; the tag and back-stack name are OurOfferwallFragment.
     */
    fun showOurOfferwall(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = OurOfferwallFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, OurOfferwallFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No transition; the factory takes no arguments.
     */
    fun showPairing(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = PairingFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, PairingFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Like showRepairChangeAccount, takes the credentials first and passes them unchanged to the
     * factory.
     */
    fun showPairingBranch(username: String, password: String, containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = PairingBranchFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, PairingBranchFragment.newInstance(username, password), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition and creates a fresh ProfileFragment on every call, even if one is
     * already shown.
     */
    fun showProfile(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ProfileFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, ProfileFragment.create(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * No transition; the tag and back-stack name are PromoFeatureViewPagerFragment.
     */
    fun showPromoFeatureViewPager(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = PromoFeatureViewPagerFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, PromoFeatureViewPagerFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Sets the open transition; the factory takes no arguments.
     */
    fun showReferralPhoneVerification(containerViewId: Int, addToBackStack: Boolean) {
        val tag: String = ReferralPhoneVerificationFragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(containerViewId, ReferralPhoneVerificationFragment.newInstance(), tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }


}
