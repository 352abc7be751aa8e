/*
 * Application subclass that stores itself in a static accessor, applies LanguageManager's saved
 * language to its base context, then starts TapResearch, Branch and Audience Network, followed by
 * AppInitializer.
 */
package com.brinofen.base.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.facebook.ads.AudienceNetworkAds
import com.tapr.sdk.TapResearch
import io.branch.referral.Branch
import unnamed.AppInitializer
import unnamed.LanguageManager
import unnamed.RetrofitManager

class BaseApplication : Application() {

    companion object {
        @get:JvmName("appContext")
        lateinit var appContext: Context
            private set
        fun getAppContext() = appContext
        fun getInstance() = appContext as BaseApplication
    }

    /**
     * This runs during construction, before attachBaseContext and onCreate, so appContext holds
     * this Application from the start and getInstance can cast it back.
     */
    init {
        appContext = this

        RetrofitManager.initRetrofit()
    }

    override fun attachBaseContext(base: Context?) {
        // Whatever wrapWithSavedLanguage returns becomes the base context, so every lookup through
        // this Application goes through it.
        super.attachBaseContext(LanguageManager.wrapWithSavedLanguage(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        LanguageManager.wrapWithSavedLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()

        TapResearch.configure("YOUR_TAP_RESEARCH_API_TOKEN", this)
        Branch.getAutoInstance(this)
        AudienceNetworkAds.initialize(this)

        // AppInitializer runs last, after the third-party SDKs above are set up.
        AppInitializer.initialize(this)
    }
}
