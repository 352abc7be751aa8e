package com.brinofen.ads

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.brinofen.R
import com.brinofen.offerwall.view.dialogs.SurveyAvailableFragment
import com.brinofen.offerwall.view.dialogs.SurveyStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RewardCallbackListener

/**
 * The survey prompts: "survey available" tells its listener which button was pressed and closes;
 * the surveys intro, opened with its cancel hidden, closes only by confirming.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val answers = mutableListOf<String>()
    private val listener = object : RewardCallbackListener {
        override fun onConfirmed() { answers.add("confirmed") }
        override fun onCanceled() { answers.add("canceled") }
    }

    @Test
    fun surveyAvailableConfirmsOrCancelsAndCloses() {
        for (button in listOf(R.id.cancelButton, R.id.recallButton)) {
            val dialog = SurveyAvailableFragment.create()
            dialog.setListener(listener)
            dialog.show(activity.supportFragmentManager, SurveyAvailableFragment::class.java.simpleName)
            shadowOf(Looper.getMainLooper()).idle()
            dialog.requireView().findViewById<Button>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag(SurveyAvailableFragment::class.java.simpleName))
        }
        assertEquals(listOf("canceled", "confirmed"), answers)
    }

    @Test
    fun surveysIntroWithCancelHiddenClosesOnConfirm() {
        val dialog = SurveyStartFragment.create().apply {
            shouldHideCancelOption = true
            setListener(listener)
        }
        dialog.show(activity.supportFragmentManager, SurveyStartFragment::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, dialog.requireView().findViewById<Button>(R.id.cancelButton).visibility)
        dialog.requireView().findViewById<Button>(R.id.recallButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("confirmed"), answers)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SurveyStartFragment::class.java.simpleName))
    }
}
