package com.brinofen.giveaways

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.brinofen.R
import com.brinofen.giveaways.view.NewAppDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CancelableCallback

/** The new-app dialog: Open completes, Not now cancels, and either closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class NewAppDialogTest {

    private fun press(button: Int): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val dialog = NewAppDialogFragment.create()
        dialog.setListener(object : CancelableCallback {
            override fun onComplete() { answers.add("open") }
            override fun onCanceled() { answers.add("not now") }
        })
        dialog.show(activity.supportFragmentManager, NewAppDialogFragment::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<Button>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(NewAppDialogFragment::class.java.simpleName))
        return answers
    }

    @Test
    fun openCompletesAndNotNowCancels() {
        assertEquals(listOf("open"), press(R.id.openPlayStoreButton))
        assertEquals(listOf("not now"), press(R.id.notNowButton))
    }
}
