/*
 * Receives the Mobile Ads SDK's initialization-complete callback, which DefaultActivity registers,
 * and ignores the reported status.
 */
package com.brinofen.shared.view

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsInitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }

}
