/*
 * Base activity that applies the saved language to its context and sets up analytics, ads and
 * Firebase. It then creates its FragmentNavigator and activity-scoped SharedViewModel, and offers
 * Back presses to the top back-stack fragment first. IronSource follows the activity's pause and
 * resume, and isInForeground is true between onStart and onStop.
 */
package com.brinofen.base.view

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.brinofen.shared.viewModel.SharedViewModel
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.FirebaseApp
import com.ironsource.mediationsdk.IronSource
import unnamed.AnalyticsTracker
import unnamed.FragmentNavigator
import unnamed.LanguageManager
import unnamed.LifecycleHelper
import unnamed.NavigatorFactory

abstract class BaseActivity : AppCompatActivity() {
    lateinit var fragmentNavigator: FragmentNavigator
    private var isInForeground: Boolean = false

    lateinit var viewModel: SharedViewModel

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageManager.wrapWithSavedLanguage(base))
    }

    fun getTopFragment(): BaseFragment<*>? {
        val fm = supportFragmentManager
        // With three back-stack entries the index is 2, the newest one; with none it is -1.
        val index = fm.backStackEntryCount - 1

        // No entry at the index means an empty back stack
        val backEntry = try {
            fm.getBackStackEntryAt(index)
        } catch (e: Exception) {
            return null
        }

        val tag = backEntry.name
        // A missing fragment yields null, but a fragment of another type makes this cast throw.
        return fm.findFragmentByTag(tag) as BaseFragment<*>?
    }

    override fun onBackPressed() {
        val fragment = getTopFragment()
        // When there is no top fragment, the press counts as not consumed and the default Back
        // handling runs.
        val consumed = fragment?.onBackPressed() ?: false

        if (!consumed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These run before super.onCreate, so they are set up before any fragments that it
        // restores.
        LifecycleHelper.attach(this)?.start()
        AnalyticsTracker.initialize(this)
        AudienceNetworkAds.initialize(this)

        super.onCreate(savedInstanceState)

        FirebaseApp.initializeApp(this)

        // Both lateinit fields are set only here, so reading them before onCreate throws
        // UninitializedPropertyAccessException.
        fragmentNavigator = NavigatorFactory.create(supportFragmentManager)
        viewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()

        IronSource.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        isInForeground = true
    }

    override fun onStop() {
        // If super.onStop throws, the method returns early and isInForeground stays true.
        try {
            super.onStop()
        } catch (e: Exception) {
            return
        }
        isInForeground = false
    }
}
