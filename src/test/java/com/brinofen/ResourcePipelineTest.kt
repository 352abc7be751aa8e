/*
 * Checks the resource pipeline without starting the app: a layout inflated under AppTheme keeps
 * its tag and a fixed view id, and hint texts looked up by their numbers resolve to the expected
 * English strings.
 */
package com.brinofen

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.GameHintType
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so none of its startup runs during these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcePipelineTest {

    @Test
    fun appThemeInflatesOwnLayoutWithPinnedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.splash_fragment, null)

        assertEquals("layout/splash_fragment_0", root.tag)
        // The id number is fixed, so a change in how resource ids are assigned fails here.
        assertEquals(2131296587, R.id.fragmentFullScreenHolderLayout)
        assertTrue(root.findViewById<FrameLayout>(2131296587) is FrameLayout)
    }

    @Test
    fun hintTextsReadByTheirNumbersResolve() {
        val context = RuntimeEnvironment.getApplication()

        // The titles and descriptions come through the enum's lookups, not through R.string
        // directly.
        assertEquals("Calendar", GameHintType.CALENDAR.getTitle(context))
        assertEquals("Chests open after their time runs out", GameHintType.CHEST.getDescription(context))
    }
}
