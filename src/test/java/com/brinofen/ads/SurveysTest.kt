package com.brinofen.ads

import android.app.Activity
import android.os.Looper
import com.brinofen.offerwall.model.entities.SurveyOption
import com.brinofen.offerwall.view.adapters.SurveysListAdapter
import com.google.gson.Gson
import com.tapr.sdk.TRPlacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Config
import unnamed.PollfishListener
import unnamed.PollfishSurveyManager
import unnamed.SessionManager
import unnamed.SurveyItemListener
import unnamed.SurveyListener
import unnamed.SurveyManager
import unnamed.SurveyOptionItem
import unnamed.TapResearchManager
import unnamed.User

/**
 * The survey providers as the screens reach them: the surveys list built from the config and the
 * providers' availability, and Pollfish's availability and completion passed on to the offerwall.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    private val gson = Gson()

    private fun signIn() {
        SessionManager.setConfig(gson.fromJson(
            """{"surveysOptionsMap":{"pollfish":{"title":"Pollfish","credits":"50"},
               "theoremreach":{"title":"TheoremReach","credits":"40"},
               "tapResearch":{"title":"TapResearch","credits":"30"},
               "inBrain":{"title":"inBrain","credits":"20"}}}""", Config::class.java))
        SessionManager.setUser(gson.fromJson(
            """{"id":"u1","canWatchMorePollfishSuryveys":true,"canMakeMoreTheoremReactSurveys":true}""",
            User::class.java))
    }

    @After
    fun tearDown() {
        TapResearchManager.placement = null
    }

    @Test
    fun surveysListHasEachAvailableProviderUnderItsOwnType() {
        signIn()
        TapResearchManager.placement = TRPlacement()
        val adapter = SurveysListAdapter(object : SurveyItemListener {
            override fun onButtonClick(surveyOption: SurveyOptionItem) {}
        })
        shadowOf(Looper.getMainLooper()).idle()

        val types = adapter.surveysList.filterIsInstance<SurveyOptionItem>().associate { it.title to it.type }
        assertEquals(
            mapOf(
                "TheoremReach" to SurveyOption.THEOREM_REACH,
                "TapResearch" to SurveyOption.TAP_RESEARCH,
                "inBrain" to SurveyOption.IN_BRAIN
            ),
            types
        )
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun pollfishSurveyComesAndGoesOnTheOfferwallAndCompletes() {
        signIn()
        val events = mutableListOf<String>()
        val offerwall = object : SurveyListener {
            override fun onSurveyOptionAvailable(surveyOption: SurveyOption) { events.add("available $surveyOption") }
            override fun onSurveyOptionUnavailable(surveyOption: SurveyOption) { events.add("unavailable $surveyOption") }
        }
        val activityObserver = object : PollfishListener {
            override fun onCompleted() { events.add("completed") }
            override fun onClosed() {}
            override fun onAvailable() {}
        }
        SurveyManager.addListener(offerwall)
        PollfishSurveyManager.addObserver(activityObserver)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            PollfishSurveyManager.showSurvey(activity, "u1")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            SurveyManager.removeListener(offerwall)
            PollfishSurveyManager.removeObserver(activityObserver)
        }

        assertEquals(
            listOf("unavailable POLLFISH", "available POLLFISH", "unavailable POLLFISH", "completed"),
            events
        )
        assertEquals(false, PollfishSurveyManager.surveyShowing)
    }
}
