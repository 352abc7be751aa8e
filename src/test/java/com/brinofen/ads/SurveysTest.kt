/*
 * Runs the Earn tab's survey cell end to end on DefaultActivity against the backend that
 * BackendTest provides. configureBackend fills the server config once for the class, newUser
 * resets login and per-test state before each test, and close tears the app down after it.
 * surveyCell launches the app and returns the grid's first cell, and each test starts from that
 * cell: one goes through the surveys list, and two set surveyList to false and go through the
 * dialogs the cell shows instead. Credits are checked on the backend with backend.credits.
 */
package com.brinofen.ads

import com.brinofen.BackendTest
import com.brinofen.resetClickThrottle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.launch
import com.brinofen.offerwall.view.dialogs.SurveyStartFragment
import com.brinofen.offerwall.view.offerwalls.SurveysListFragment
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.top
import com.brinofen.visibleText
import com.brinofen.waitUntil
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.PollfishSurveyManager
import unnamed.SurveyManager
import unnamed.OfferType
import unnamed.PreferencesManager
import unnamed.SessionManager

/**
 * The surveys from the Earn tab: the survey cell opens the surveys list (intro once, one cell per
 * available provider), and a Pollfish survey taken there is credited with the "survey completed"
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysTest : BackendTest() {

    companion object {
        @BeforeClass @JvmStatic
        fun configureBackend() {
            // The JSON map lists Pollfish, TheoremReach, TapResearch and inBrain in that order,
            // which is the title order the list test expects; Pollfish's 50 credits match the
            // credit asserts.
            backend.store().config.add("surveysOptionsMap", JsonParser.parseString(
                """{"pollfish":{"title":"Pollfish","credits":"50"},"theoremreach":{"title":"TheoremReach","credits":"40"},
                   "tapResearch":{"title":"TapResearch","credits":"30"},"inBrain":{"title":"inBrain","credits":"20"}}"""))
            backend.store().config.addProperty("pollfishCredits", 50)
        }
    }

    /**
     * surveyCell sets this, and every test calls surveyCell, so close always has a controller to
     * tear down.
     */
    private lateinit var app: ActivityController<DefaultActivity>

    /** The app closed, so its screens no longer hear the survey SDK. */
    @After
    fun close() {
        app.pause().stop().destroy()
    }

    @Before
    fun newUser() {
        SessionManager.isLoggedIn = false
        // An empty user id makes the next login start a fresh user, which
        // declinedSurveyIsNotOfferedAgain relies on when it expects 0 credits.
        AppPreferences.setUserId("")
        PreferencesManager.saveLanguageAndCurrency("en", "EUR")
        // With surveyList true the cell opens the surveys list; the two dialog tests set it to
        // false before calling surveyCell.
        backend.store().surveyList = true
        // Each test's clock starts anew, while the grid's tap throttle, one for the process, keeps
        // the time of an earlier test's last tap
        resetClickThrottle()
        // Apps that other test classes left open would hear the survey SDK too
        PollfishSurveyManager.observers.removeAll { it !is SurveyManager }
    }

    private fun grid(activity: DefaultActivity) = activity.findViewById<RecyclerView>(R.id.offerwallOptionsRecycler)

    /** The app started on the Earn tab, its grid back at the top where the survey cell is added. */
    private fun surveyCell(): Pair<DefaultActivity, View> {
        app = launch()
        val activity = app.get()
        // The wait needs login, nothing over the tab, and a grid that already has items.
        waitUntil("earn tab") { SessionManager.isLoggedIn && activity.top() == null && (grid(activity)?.adapter?.itemCount ?: 0) > 0 }
        // Ten polls let the grid's own scroll to its end run out, so the scroll to position 0 that
        // follows is not undone.
        var turns = 0
        waitUntil("the grid's scroll to its end") { ++turns > 10 }
        grid(activity).scrollToPosition(0)
        val survey = activity.getString(R.string.survey)
        // Position 0 counts as the survey cell only once its visible text contains the survey
        // string.
        waitUntil("survey cell") { grid(activity).findViewHolderForAdapterPosition(0)?.itemView?.visibleText()?.contains(survey) == true }
        return activity to grid(activity).findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The cell at this position, scrolled into view. */
    private fun RecyclerView.cell(position: Int): View {
        // scrollToPosition only asks for a layout pass, and the holder stays null until that pass
        // runs, which is why the test waits for it.
        scrollToPosition(position)
        waitUntil("cell $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun surveyCellOpensTheSurveysListWhereAPollfishSurveyIsCredited() {
        val (activity, cell) = surveyCell()
        val userId = SessionManager.user!!.userId!!

        // With the list enabled, enter opens SurveysListFragment and then shows the
        // SurveyStartFragment intro above it.
        cell.findViewById<View>(R.id.enterButton).performClick()
        val fragments = activity.supportFragmentManager
        waitUntil("surveys list") { fragments.findFragmentByTag(SurveysListFragment::class.java.simpleName)?.view != null }
        val list = fragments.findFragmentByTag(SurveysListFragment::class.java.simpleName) as SurveysListFragment
        val intro = { fragments.findFragmentByTag(SurveyStartFragment::class.java.simpleName) as SurveyStartFragment? }
        waitUntil("intro") { intro()?.view != null }
        // The intro over the list shows no cancel button, and its recall button closes it.
        assertEquals(View.GONE, intro()!!.requireView().findViewById<Button>(R.id.cancelButton).visibility)
        intro()!!.requireView().findViewById<Button>(R.id.recallButton).performClick()
        waitUntil("intro closed") { intro() == null }

        val cells = list.requireView().findViewById<RecyclerView>(R.id.surveysRecyclerView)
        // The list reaches five items once inBrain arrives; the titles are read from positions 1
        // to 4.
        waitUntil("inBrain listed") { cells.adapter?.itemCount == 5 }
        val titles = (1 until 5).map { cells.cell(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Pollfish", "TheoremReach", "TapResearch", "inBrain"), titles)

        // Position 1 is the Pollfish cell, and its call-to-action is expected to credit the
        // configured 50.
        cells.cell(1).findViewById<View>(R.id.cta).performClick()
        waitUntil("credited") { backend.credits(userId) == 50 }
        waitUntil("dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.visibleText().contains(activity.getString(R.string.successful_survey)))
        // Once the survey has been credited, the Pollfish cell drops out and the list falls to
        // four items.
        waitUntil("pollfish cell gone") { cells.adapter?.itemCount == 4 }
    }

    /** The dialog shown last, once it shows this button. */
    private fun dialogWith(button: Int): View {
        // The latest dialog changes as one dialog replaces another, so the wait polls until the
        // showing dialog holds the requested button.
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(button) != null }
        return ShadowDialog.getLatestDialog().findViewById(button)
    }

    @Test
    fun withoutTheListTheSurveyCellAsksTwiceThenStartsThePollfishSurvey() {
        backend.store().surveyList = false
        val (activity, cell) = surveyCell()
        val userId = SessionManager.user!!.userId!!

        cell.findViewById<View>(R.id.enterButton).performClick()
        // The first dialog's recall button leads to a second dialog that has a visible cancel
        // button and the start message.
        val available = dialogWith(R.id.recallButton)
        available.performClick()
        val start = dialogWith(R.id.cancelButton)
        assertEquals(View.VISIBLE, start.visibility)
        assertTrue(start.rootView.visibleText().contains(activity.getString(R.string.survey_start_message)))
        // Recall on the start dialog starts the survey, which is then credited 50.
        start.rootView.findViewById<View>(R.id.recallButton).performClick()

        waitUntil("credited") { backend.credits(userId) == 50 }
        waitUntil("dialog") { ShadowDialog.getLatestDialog().window!!.decorView.visibleText().contains(activity.getString(R.string.successful_survey)) }
    }

    @Test
    fun declinedSurveyIsNotOfferedAgain() {
        backend.store().surveyList = false
        val (activity, cell) = surveyCell()

        cell.findViewById<View>(R.id.enterButton).performClick()
        // Cancel declines the survey: the user may watch no more Pollfish surveys, and no credits
        // are added.
        dialogWith(R.id.cancelButton).performClick()
        waitUntil("closed") { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(SessionManager.user!!.canWatchMorePollfishSurveys!!)
        assertEquals(0, backend.credits(SessionManager.user!!.userId!!))
    }
}
